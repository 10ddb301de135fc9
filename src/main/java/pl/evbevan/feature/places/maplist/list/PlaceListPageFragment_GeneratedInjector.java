package pl.evbevan.feature.places.maplist.list;

// GENERATED: Hilt boilerplate for injecting PlaceListPageFragment.
// Purpose: entry point through which PlaceListPageFragment gets its members injected.
public interface PlaceListPageFragment_GeneratedInjector {
  /**
   * The component implements this method, and calling it fills PlaceListPageFragment's injected
   * fields.
   */
  void injectPlaceListPageFragment(PlaceListPageFragment arg0);
}
