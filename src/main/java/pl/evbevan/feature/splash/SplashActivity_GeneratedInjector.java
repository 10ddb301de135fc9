/*
 * Declares one method through which a SplashActivity receives its injected dependencies.
 */
package pl.evbevan.feature.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
