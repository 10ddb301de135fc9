/*
 * Declares the single method an injecting component calls to fill a FullScreenGalleryActivity's
 * fields.
 */
package pl.evbevan.feature.places.gallery;

public interface FullScreenGalleryActivity_GeneratedInjector {
  void injectFullScreenGalleryActivity(FullScreenGalleryActivity fullScreenGalleryActivity);
}
