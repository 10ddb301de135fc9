/*
 * Supplies FullScreenImageDelegate objects for Dagger: get and newInstance create a new delegate
 * on each call, while create returns one shared factory.
 */
package pl.evbevan.base.ui.delegates.fullscreenimage;

import dagger.internal.Factory;

public final class FullScreenImageDelegate_Factory implements Factory<FullScreenImageDelegate> {
  @Override
  public FullScreenImageDelegate get() {
    return newInstance();
  }

  public static FullScreenImageDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FullScreenImageDelegate newInstance() {
    return new FullScreenImageDelegate();
  }

  /**
   * The JVM initialises this holder only when create first reads INSTANCE, and it builds that
   * single factory once even if several threads make the first call together.
   */
  private static final class InstanceHolder {
    private static final FullScreenImageDelegate_Factory INSTANCE = new FullScreenImageDelegate_Factory();
  }
}
