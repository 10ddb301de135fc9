/*
 * Wraps KeyModule's QuizSummaryViewModel name as a Dagger Factory of String. get calls provide,
 * which reads KeyModule.provide and rejects a null result through checkNotNullFromProvides, and
 * create returns one lazily built shared factory.
 */
package pl.evbevan.feature.quiz.summary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuizSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuizSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QuizSummaryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QuizSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuizSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
