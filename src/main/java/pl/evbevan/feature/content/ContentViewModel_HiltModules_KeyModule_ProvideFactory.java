/*
 * Supplies the ContentViewModel key string as a Dagger Factory. Both get and the static provide
 * return KeyModule.provide() after a non-null check, and create hands back one shared instance
 * held in InstanceHolder.
 */
package pl.evbevan.feature.content;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide()
    ;
  }

  public static ContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE
    ;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContentViewModel_HiltModules.KeyModule.provide())
    ;
  }

  /**
   * The nested holder class is initialized only on first access to INSTANCE, so the shared factory
   * is created lazily without explicit locking, under the JVM's class initialization rules.
   */
  private static final class InstanceHolder {
    private static final ContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
    new ContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
