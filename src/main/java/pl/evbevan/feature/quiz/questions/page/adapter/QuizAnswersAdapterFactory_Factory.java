/*
 * Supplies QuizAnswersAdapterFactory objects to Dagger. Both get and newInstance call the
 * no-argument constructor, so each request returns a new object, while create returns the one
 * shared factory.
 */
package pl.evbevan.feature.quiz.questions.page.adapter;

import dagger.internal.Factory;

public final class QuizAnswersAdapterFactory_Factory implements Factory<QuizAnswersAdapterFactory> {
  @Override
  public QuizAnswersAdapterFactory get() {
    return newInstance();
  }

  public static QuizAnswersAdapterFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuizAnswersAdapterFactory newInstance() {
    return new QuizAnswersAdapterFactory();
  }

  /**
   * INSTANCE is built only when create first touches this holder class, and the JVM's
   * class-initialization locking ensures it is built once.
   */
  private static final class InstanceHolder {
    private static final QuizAnswersAdapterFactory_Factory INSTANCE = new QuizAnswersAdapterFactory_Factory();
  }
}
