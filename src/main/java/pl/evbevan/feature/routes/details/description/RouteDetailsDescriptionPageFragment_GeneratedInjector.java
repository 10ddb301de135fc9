/*
 * Declares the method through which a Hilt component injects the fields of a
 * RouteDetailsDescriptionPageFragment.
 */
package pl.evbevan.feature.routes.details.description;

public interface RouteDetailsDescriptionPageFragment_GeneratedInjector {
  void injectRouteDetailsDescriptionPageFragment(
      RouteDetailsDescriptionPageFragment routeDetailsDescriptionPageFragment);
}
