/*
 * Supplies the RoutesViewModel key string through one shared factory object, which create() always
 * returns.
 */
package pl.evbevan.feature.routes.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoutesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RoutesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result from the module method before handing the string out; the module
    // returns a literal.
    return Preconditions.checkNotNullFromProvides(RoutesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built on first access through JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final RoutesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoutesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
