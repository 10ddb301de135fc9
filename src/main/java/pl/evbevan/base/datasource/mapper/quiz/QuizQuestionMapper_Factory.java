/*
 * Creates QuizQuestionMapper objects for Dagger, injecting a QuizAnswerMapper obtained from the
 * provider; it sits between the answer and quiz mapper factories.
 */
package pl.evbevan.base.datasource.mapper.quiz;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizQuestionMapper_Factory
implements Factory<QuizQuestionMapper> {
  /**
   * Held rather than resolved in the constructor, so no answer mapper is created until get() is
   * first called.
   */
  private final Provider<QuizAnswerMapper> answerMapperProvider;

  public QuizQuestionMapper_Factory(Provider<QuizAnswerMapper> answerMapperProvider) {
    this.answerMapperProvider = answerMapperProvider;
  }

  @Override
  public QuizQuestionMapper get() {
    return newInstance(this.answerMapperProvider.get());
  }

  public static QuizQuestionMapper_Factory create(
      Provider<QuizAnswerMapper> answerMapperProvider) {
    return new QuizQuestionMapper_Factory(answerMapperProvider);
  }

  public static QuizQuestionMapper newInstance(QuizAnswerMapper answerMapper) {
    return new QuizQuestionMapper(answerMapper);
  }
}
