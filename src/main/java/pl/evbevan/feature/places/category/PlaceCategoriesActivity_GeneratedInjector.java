/*
 * Declares one injection entry point that fills a PlaceCategoriesActivity's injectable members.
 */
package pl.evbevan.feature.places.category;

public interface PlaceCategoriesActivity_GeneratedInjector {
  void injectPlaceCategoriesActivity(PlaceCategoriesActivity placeCategoriesActivity);
}
