/*
 * Produces DrawableLoader objects, each built around the Android Context that the stored provider
 * returns when get() is called.
 */
package pl.evbevan.base.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawableLoader_Factory implements Factory<DrawableLoader> {
  /**
   * The provider is stored unresolved, so the Context is fetched only when a loader is actually
   * requested.
   */
  private final Provider<Context> contextProvider;

  public DrawableLoader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DrawableLoader get() {
    return newInstance(contextProvider.get());
  }

  public static DrawableLoader_Factory create(Provider<Context> contextProvider) {
    return new DrawableLoader_Factory(contextProvider);
  }

  public static DrawableLoader newInstance(Context context) {
    return new DrawableLoader(context);
  }
}
