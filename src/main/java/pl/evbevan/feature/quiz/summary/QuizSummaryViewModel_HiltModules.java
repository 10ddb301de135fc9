/*
 * Registers QuizSummaryViewModel with Hilt. BindsModule maps the ViewModel under its fully
 * qualified class name, and KeyModule contributes the same name to a set of strings, so both
 * modules must keep identical text.
 */
package pl.evbevan.feature.quiz.summary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuizSummaryViewModel_HiltModules {
  private QuizSummaryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pl.evbevan.feature.quiz.summary.QuizSummaryViewModel")
    public abstract ViewModel binds(QuizSummaryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to equal the StringKey above; if they differ, the set entry has no matching map entry.
      return "pl.evbevan.feature.quiz.summary.QuizSummaryViewModel";
    }
  }
}
