/*
 * Exposes KeyModule's class-name string as a Dagger Factory of String. get delegates to provide,
 * which calls KeyModule.provide and passes the result through
 * Preconditions.checkNotNullFromProvides, so a null would throw there instead of entering the set.
 * create returns the single factory.
 */
package pl.evbevan.feature.quiz.questions.parent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuizQuestionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuizQuestionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QuizQuestionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QuizQuestionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuizQuestionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
