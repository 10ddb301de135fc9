/*
 * Obtains a LayoutInflater from SystemServiceModule's shared INSTANCE for a Context taken from the
 * stored provider. get() resolves the context on each call and delegates to provideLayoutInflater,
 * which rejects a null module result. The inflater therefore depends on whichever Context the
 * provider returns at that moment.
 */
package pl.evbevan.base.di;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemServiceModule_ProvideLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final Provider<Context> contextProvider;

  public SystemServiceModule_ProvideLayoutInflaterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LayoutInflater get() {
    return provideLayoutInflater(contextProvider.get());
  }

  public static SystemServiceModule_ProvideLayoutInflaterFactory create(
      Provider<Context> contextProvider) {
    return new SystemServiceModule_ProvideLayoutInflaterFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module yields no inflater, so
   * callers get a non-null value or an exception.
   */
  public static LayoutInflater provideLayoutInflater(Context context) {
    return Preconditions.checkNotNullFromProvides(SystemServiceModule.INSTANCE.provideLayoutInflater(context));
  }
}
