/*
 * Declares a single method through which a RoutesActivity receives its dependencies.
 */
package pl.evbevan.feature.routes.list;

public interface RoutesActivity_GeneratedInjector {
  void injectRoutesActivity(RoutesActivity routesActivity);
}
