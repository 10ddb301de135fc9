/*
 * Declares the hook through which the dependency graph fills RouteDetailsActivity's injected
 * fields.
 */
package pl.evbevan.feature.routes.details.parent;

public interface RouteDetailsActivity_GeneratedInjector {
  void injectRouteDetailsActivity(RouteDetailsActivity routeDetailsActivity);
}
