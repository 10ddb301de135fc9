/*
 * Declares the method through which a Hilt component injects the fields of a QuizSummaryActivity.
 */
package pl.evbevan.feature.quiz.summary;

public interface QuizSummaryActivity_GeneratedInjector {
  void injectQuizSummaryActivity(QuizSummaryActivity quizSummaryActivity);
}
