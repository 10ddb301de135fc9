/*
 * Builds QuizMapper objects for Dagger on top of a QuizQuestionMapper, making it the top of a
 * chain where answer mappers feed question mappers and question mappers feed quiz mappers.
 */
package pl.evbevan.base.datasource.mapper.quiz;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizMapper_Factory implements Factory<QuizMapper> {
  private final Provider<QuizQuestionMapper> questionMapperProvider;

  public QuizMapper_Factory(Provider<QuizQuestionMapper> questionMapperProvider) {
    this.questionMapperProvider = questionMapperProvider;
  }

  @Override
  public QuizMapper get() {
    // Gives a new QuizMapper per call, with the question mapper taken from the provider each time.
    return newInstance(this.questionMapperProvider.get());
  }

  public static QuizMapper_Factory create(Provider<QuizQuestionMapper> questionMapperProvider) {
    return new QuizMapper_Factory(questionMapperProvider);
  }

  public static QuizMapper newInstance(QuizQuestionMapper questionMapper) {
    return new QuizMapper(questionMapper);
  }
}
