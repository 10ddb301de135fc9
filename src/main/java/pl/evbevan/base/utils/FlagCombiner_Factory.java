/*
 * Supplies a new FlagCombiner on each get(), from the one shared factory that create() returns.
 */
package pl.evbevan.base.utils;

import dagger.internal.Factory;

public final class FlagCombiner_Factory implements Factory<FlagCombiner> {
  @Override
  public FlagCombiner get() {
    return newInstance();
  }

  public static FlagCombiner_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlagCombiner newInstance() {
    return new FlagCombiner();
  }

  /**
   * The holder is initialized on the first create() call.
   */
  private static final class InstanceHolder {
    private static final FlagCombiner_Factory INSTANCE = new FlagCombiner_Factory();
  }
}
