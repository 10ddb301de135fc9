/*
 * Registers RoutesViewModel under its fully qualified class name. BindsModule puts the view model
 * into a ViewModel map under that string key, and KeyModule adds the same string to a set of keys.
 */
package pl.evbevan.feature.routes.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RoutesViewModel_HiltModules {
  private RoutesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {

    private BindsModule() {
    }

    /**
     * This key must match KeyModule.provide's string exactly, or the map entry and the key set
     * fall out of step.
     */
    @Binds
    @IntoMap
    @StringKey("pl.evbevan.feature.routes.list.RoutesViewModel")
    public abstract ViewModel binds(RoutesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {

    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pl.evbevan.feature.routes.list.RoutesViewModel";
    }
  }
}
