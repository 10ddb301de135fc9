package pl.evbevan.feature.routes.details.parent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A generated module to help with the wiring of View Models in the library.
 */
public final class RouteDetailsViewModel_HiltModules {
  private RouteDetailsViewModel_HiltModules() {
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
     * the string in KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("pl.evbevan.feature.routes.details.parent.RouteDetailsViewModel")
    public abstract ViewModel binds(RouteDetailsViewModel vm);
  }

  /**
   * A generated module to help with the wiring of view models in the library.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to the key set. Both strings must change together if the class is
     * moved or renamed.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "pl.evbevan.feature.routes.details.parent.RouteDetailsViewModel";
    }
  }
}
