/*
 * Declares the single method an injecting component calls to fill a PlacesFilterActivity's fields.
 */
package pl.evbevan.feature.places.filter;

public interface PlacesFilterActivity_GeneratedInjector {
  void injectPlacesFilterActivity(PlacesFilterActivity placesFilterActivity);
}
