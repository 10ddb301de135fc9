/*
 * Supplies ContentMapper objects to Dagger; the mapper takes no dependencies, so a single shared
 * factory serves every caller.
 */
package pl.evbevan.base.datasource.mapper.content;

import dagger.internal.Factory;

public final class ContentMapper_Factory implements Factory<ContentMapper> {
  @Override
  public ContentMapper get() {
    return newInstance();
  }

  public static ContentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentMapper newInstance() {
    return new ContentMapper();
  }

  /**
   * This class is loaded on the first create() call, so the JVM builds INSTANCE once, lazily and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final ContentMapper_Factory INSTANCE = new ContentMapper_Factory();
  }
}
