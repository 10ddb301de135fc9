/*
 * Registers PlacesCategoriesViewModel with Hilt's view model support through two Dagger modules.
 * One binds it into a map of ViewModel keyed by its class name, and the other adds the same name
 * to a set of keys.
 */
package pl.evbevan.feature.places.category;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlacesCategoriesViewModel_HiltModules {
  private PlacesCategoriesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pl.evbevan.feature.places.category.PlacesCategoriesViewModel")
    public abstract ViewModel binds(PlacesCategoriesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same string as the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "pl.evbevan.feature.places.category.PlacesCategoriesViewModel";
    }
  }
}
