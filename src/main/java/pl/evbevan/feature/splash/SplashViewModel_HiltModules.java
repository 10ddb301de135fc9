/*
 * Registers SplashViewModel under its fully qualified name. BindsModule puts it into a ViewModel
 * map keyed by that string, and KeyModule adds the same string to a string set.
 */
package pl.evbevan.feature.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {

    private BindsModule() {
    }

    /**
     * This key and KeyModule's returned string must stay identical for the view model to be looked
     * up by key.
     */
    @Binds
    @IntoMap
    @StringKey("pl.evbevan.feature.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {

    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pl.evbevan.feature.splash.SplashViewModel";
    }
  }
}
