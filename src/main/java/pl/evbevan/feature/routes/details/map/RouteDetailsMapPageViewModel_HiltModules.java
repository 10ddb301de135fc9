package pl.evbevan.feature.routes.details.map;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A generated module to help with the wiring of View Models in the library.
 */
public final class RouteDetailsMapPageViewModel_HiltModules {
  private RouteDetailsMapPageViewModel_HiltModules() {
  }

  /**
   * A generated module to help with the wiring of view models in the library.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into a map keyed by its fully qualified class name. This key must equal
     * the string returned by KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("pl.evbevan.feature.routes.details.map.RouteDetailsMapPageViewModel")
    public abstract ViewModel binds(RouteDetailsMapPageViewModel vm);
  }

  /**
   * A generated module to help with the wiring of view models in the library.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to a set of keys. Moving or renaming the class requires both
     * strings to change together.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "pl.evbevan.feature.routes.details.map.RouteDetailsMapPageViewModel";
    }
  }
}
