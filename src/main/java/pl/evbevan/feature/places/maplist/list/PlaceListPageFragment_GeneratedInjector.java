/*
 * Declares the single call that injects dependencies into a PlaceListPageFragment.
 */
package pl.evbevan.feature.places.maplist.list;

public interface PlaceListPageFragment_GeneratedInjector {
  void injectPlaceListPageFragment(PlaceListPageFragment placeListPageFragment);
}
