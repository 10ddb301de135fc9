/*
 * Registers PlacesFilterViewModel with Dagger under its fully qualified class name. BindsModule
 * adds the view model to a map of ViewModel bindings keyed by that string, and KeyModule
 * contributes the same string to a set of keys. Both modules use the identical literal.
 */
package pl.evbevan.feature.places.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlacesFilterViewModel_HiltModules {
  private PlacesFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pl.evbevan.feature.places.filter.PlacesFilterViewModel")
    public abstract ViewModel binds(PlacesFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pl.evbevan.feature.places.filter.PlacesFilterViewModel";
    }
  }
}
