/*
 * Supplies QuestionCoordinator objects to Dagger; create() returns a single lazily held factory
 * from InstanceHolder, while get() and newInstance() construct a new QuestionCoordinator on every
 * call.
 */
package pl.evbevan.feature.quiz.questions;

import dagger.internal.Factory;

public final class QuestionCoordinator_Factory implements Factory<QuestionCoordinator> {
  @Override
  public QuestionCoordinator get() {
    return newInstance();
  }

  public static QuestionCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuestionCoordinator newInstance() {
    return new QuestionCoordinator();
  }

  private static final class InstanceHolder {
    private static final QuestionCoordinator_Factory INSTANCE = new QuestionCoordinator_Factory();
  }
}
