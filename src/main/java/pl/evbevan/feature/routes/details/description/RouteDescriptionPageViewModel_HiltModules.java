/*
 * Registers RouteDescriptionPageViewModel with Hilt through two Dagger modules. BindsModule adds
 * the ViewModel to a map of ViewModel keyed by its fully qualified class name, and KeyModule adds
 * the identical name to a set of strings.
 */
package pl.evbevan.feature.routes.details.description;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RouteDescriptionPageViewModel_HiltModules {
  private RouteDescriptionPageViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pl.evbevan.feature.routes.details.description.RouteDescriptionPageViewModel")
    public abstract ViewModel binds(RouteDescriptionPageViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey in BindsModule, so the set entry has a matching map entry.
      return "pl.evbevan.feature.routes.details.description.RouteDescriptionPageViewModel";
    }
  }
}
