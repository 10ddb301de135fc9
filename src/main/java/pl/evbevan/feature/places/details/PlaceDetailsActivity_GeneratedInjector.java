/*
 * Declares one injection entry point that fills a PlaceDetailsActivity's injectable members.
 */
package pl.evbevan.feature.places.details;

public interface PlaceDetailsActivity_GeneratedInjector {
  void injectPlaceDetailsActivity(PlaceDetailsActivity placeDetailsActivity);
}
