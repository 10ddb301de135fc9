/*
 * Registers QuizQuestionPageViewModel under its fully qualified class name, both as an entry in a
 * ViewModel map through BindsModule and as a member of a string set through KeyModule.
 */
package pl.evbevan.feature.quiz.questions.page;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuizQuestionPageViewModel_HiltModules {
  private QuizQuestionPageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must match the string KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("pl.evbevan.feature.quiz.questions.page.QuizQuestionPageViewModel")
    public abstract ViewModel binds(QuizQuestionPageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pl.evbevan.feature.quiz.questions.page.QuizQuestionPageViewModel";
    }
  }
}
