/*
 * Provides ActivityViewSizeObserver instances: get() delegates to newInstance(), which calls the
 * no-argument constructor each time.
 */
package pl.evbevan.base.utils;

import dagger.internal.Factory;

public final class ActivityViewSizeObserver_Factory implements Factory<ActivityViewSizeObserver> {
  @Override
  public ActivityViewSizeObserver get() {
    return newInstance();
  }

  public static ActivityViewSizeObserver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityViewSizeObserver newInstance() {
    return new ActivityViewSizeObserver();
  }

  /**
   * The nested holder is initialized on first access, so the shared factory is built lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final ActivityViewSizeObserver_Factory INSTANCE = new ActivityViewSizeObserver_Factory();
  }
}
