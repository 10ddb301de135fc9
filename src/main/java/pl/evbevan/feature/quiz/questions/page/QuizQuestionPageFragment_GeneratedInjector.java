/*
 * Declares the hook a component uses to fill QuizQuestionPageFragment's injected fields.
 */
package pl.evbevan.feature.quiz.questions.page;

public interface QuizQuestionPageFragment_GeneratedInjector {
  void injectQuizQuestionPageFragment(QuizQuestionPageFragment quizQuestionPageFragment);
}
