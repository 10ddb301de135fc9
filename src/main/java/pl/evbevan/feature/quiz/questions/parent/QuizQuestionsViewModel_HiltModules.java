/*
 * Registers QuizQuestionsViewModel with Hilt through two Dagger modules that must agree on one
 * string. BindsModule adds the ViewModel to a map of ViewModel keyed by its fully qualified class
 * name, and KeyModule adds that same name to a set of strings.
 */
package pl.evbevan.feature.quiz.questions.parent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuizQuestionsViewModel_HiltModules {
  private QuizQuestionsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pl.evbevan.feature.quiz.questions.parent.QuizQuestionsViewModel")
    public abstract ViewModel binds(QuizQuestionsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly, otherwise the set holds a name that has
      // no entry in the map.
      return "pl.evbevan.feature.quiz.questions.parent.QuizQuestionsViewModel";
    }
  }
}
