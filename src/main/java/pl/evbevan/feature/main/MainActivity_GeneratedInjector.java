/*
 * Declares one method through which a MainActivity receives its injected dependencies.
 */
package pl.evbevan.feature.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
  
}
