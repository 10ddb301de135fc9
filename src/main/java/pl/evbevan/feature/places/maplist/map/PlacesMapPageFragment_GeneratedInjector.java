/*
 * Declares the single call that injects dependencies into a PlacesMapPageFragment.
 */
package pl.evbevan.feature.places.maplist.map;

public interface PlacesMapPageFragment_GeneratedInjector {
  void injectPlacesMapPageFragment(PlacesMapPageFragment placesMapPageFragment);
}
