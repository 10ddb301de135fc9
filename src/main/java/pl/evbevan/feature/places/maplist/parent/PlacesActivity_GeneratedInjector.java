/*
 * Declares the hook through which a component fills PlacesActivity's injected fields.
 */
package pl.evbevan.feature.places.maplist.parent;

public interface PlacesActivity_GeneratedInjector {
  void injectPlacesActivity(PlacesActivity placesActivity);
}
