/*
 * Supplies argument-free QuizAnswerMapper objects to Dagger through one shared factory; these
 * mappers feed the quiz question mapper's factory.
 */
package pl.evbevan.base.datasource.mapper.quiz;

import dagger.internal.Factory;

public final class QuizAnswerMapper_Factory implements Factory<QuizAnswerMapper> {
  @Override
  public QuizAnswerMapper get() {
    return newInstance();
  }

  public static QuizAnswerMapper_Factory create() {
    // Returns the holder's single factory, created on first access.
    return InstanceHolder.INSTANCE;
  }

  public static QuizAnswerMapper newInstance() {
    return new QuizAnswerMapper();
  }

  private static final class InstanceHolder {
    private static final QuizAnswerMapper_Factory INSTANCE = new QuizAnswerMapper_Factory();
  }
}
