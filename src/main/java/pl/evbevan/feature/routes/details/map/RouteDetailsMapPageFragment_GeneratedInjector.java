/*
 * Declares the hook through which the dependency graph fills RouteDetailsMapPageFragment's
 * injected fields.
 */
package pl.evbevan.feature.routes.details.map;

public interface RouteDetailsMapPageFragment_GeneratedInjector {
  void injectRouteDetailsMapPageFragment(
      RouteDetailsMapPageFragment routeDetailsMapPageFragment);
}
