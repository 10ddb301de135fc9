/*
 * Registers PlacesViewModel twice under its fully qualified class name: into a ViewModel map via
 * BindsModule and into a string set via KeyModule.
 */
package pl.evbevan.feature.places.maplist.parent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlacesViewModel_HiltModules {
  private PlacesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey and the string KeyModule.provide returns must stay identical.
     */
    @Binds
    @IntoMap
    @StringKey("pl.evbevan.feature.places.maplist.parent.PlacesViewModel")
    public abstract ViewModel binds(PlacesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pl.evbevan.feature.places.maplist.parent.PlacesViewModel";
    }
  }
}
