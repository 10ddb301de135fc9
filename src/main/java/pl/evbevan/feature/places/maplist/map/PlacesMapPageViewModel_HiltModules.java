/*
 * Registers PlacesMapPageViewModel with Dagger twice under one class-name string: BindsModule puts
 * the view model into a map of ViewModel bindings, and KeyModule adds the same string to a set.
 */
package pl.evbevan.feature.places.maplist.map;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlacesMapPageViewModel_HiltModules {
  /**
   * The private constructor keeps the class from being instantiated; it only groups the two
   * modules.
   */
  private PlacesMapPageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule.provide below, or the two entries fall
     * out of step.
     */
    @Binds
    @IntoMap
    @StringKey("pl.evbevan.feature.places.maplist.map.PlacesMapPageViewModel")
    public abstract ViewModel binds(PlacesMapPageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pl.evbevan.feature.places.maplist.map.PlacesMapPageViewModel";
    }
  }
}
