/*
 * Supplies QuizAnswersDelegatesManager objects to Dagger. The class needs no dependencies, so get
 * simply forwards to newInstance and returns a fresh manager per call, while create reuses the
 * single factory kept in InstanceHolder.
 */
package pl.evbevan.feature.quiz.questions.page.adapter;

import dagger.internal.Factory;

public final class QuizAnswersDelegatesManager_Factory implements Factory<QuizAnswersDelegatesManager> {
  @Override
  public QuizAnswersDelegatesManager get() {
    return newInstance();
  }

  public static QuizAnswersDelegatesManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuizAnswersDelegatesManager newInstance() {
    return new QuizAnswersDelegatesManager();
  }

  private static final class InstanceHolder {
    private static final QuizAnswersDelegatesManager_Factory INSTANCE = new QuizAnswersDelegatesManager_Factory();
  }
}
