/*
 * Turns KeyModule's class-name string into a Dagger Factory: create() returns the one
 * InstanceHolder instance, and get() delegates to provide(), which wraps the module call in a null
 * check.
 */
package pl.evbevan.feature.quiz.questions.page;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuizQuestionPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuizQuestionPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method fails here, at provision time.
    return Preconditions.checkNotNullFromProvides(QuizQuestionPageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QuizQuestionPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuizQuestionPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
