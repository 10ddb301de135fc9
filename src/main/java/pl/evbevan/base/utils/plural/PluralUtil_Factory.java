/*
 * Supplies new PluralUtil objects from the single factory that create() returns, which
 * InstanceHolder builds on first use.
 */
package pl.evbevan.base.utils.plural;

import dagger.internal.Factory;

public final class PluralUtil_Factory implements Factory<PluralUtil> {
  @Override
  public PluralUtil get() {
    return newInstance();
  }

  public static PluralUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PluralUtil newInstance() {
    return new PluralUtil();
  }

  private static final class InstanceHolder {
    private static final PluralUtil_Factory INSTANCE = new PluralUtil_Factory();
  }
}
