/*
 * Declares the method through which a Hilt component injects the fields of a
 * QuizQuestionsActivity.
 */
package pl.evbevan.feature.quiz.questions.parent;

public interface QuizQuestionsActivity_GeneratedInjector {
  void injectQuizQuestionsActivity(QuizQuestionsActivity quizQuestionsActivity);
}
