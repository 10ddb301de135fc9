/*
 * Declares one method through which a ContentActivity receives its injected dependencies.
 */
package pl.evbevan.feature.content;

public interface ContentActivity_GeneratedInjector {
  void injectContentActivity(ContentActivity contentActivity);
  
}
