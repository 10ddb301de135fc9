/*
 * Provides HexColorValidator objects: newInstance() calls the no-argument constructor, and
 * create() returns the one factory kept in InstanceHolder, so get() never caches a validator.
 */
package pl.evbevan.base.utils;

import dagger.internal.Factory;

public final class HexColorValidator_Factory implements Factory<HexColorValidator> {
  @Override
  public HexColorValidator get() {
    return newInstance();
  }

  public static HexColorValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HexColorValidator newInstance() {
    return new HexColorValidator();
  }

  private static final class InstanceHolder {
    private static final HexColorValidator_Factory INSTANCE = new HexColorValidator_Factory();
  }
}
