package pl.evbevan.feature.places.maplist.map;

// GENERATED: Hilt boilerplate for injecting PlacesMapPageFragment.
// Purpose: entry point through which PlacesMapPageFragment gets its members injected.
public interface PlacesMapPageFragment_GeneratedInjector {
  /**
   * The component implements this method, and calling it fills PlacesMapPageFragment's injected
   * fields.
   */
  void injectPlacesMapPageFragment(PlacesMapPageFragment arg0);
}
