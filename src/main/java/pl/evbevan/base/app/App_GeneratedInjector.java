package pl.evbevan.base.app;

/**
 * A generated interface to inject root
 *  pl.evbevan.base.app.App
 */
public interface App_GeneratedInjector {
  /**
   * SingletonC implements this, so the root component supplies App's field injection.
   */
  void injectApp(App app);
}
