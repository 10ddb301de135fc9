/*
 * Dagger factory for UtilsModule's preferences method: get() resolves a Context and calls the
 * static provide method, which opens the preferences file named after the package.
 */
package pl.evbevan.base.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the app's SharedPreferences from UtilsModule for the provided Context. The context is
 * fetched anew on every get().
 */
public final class UtilsModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each call opens the file through the module again; this factory keeps no SharedPreferences
    // of its own.
    return provideSharedPreferences(contextProvider.get());
  }

  public static UtilsModule_ProvideSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(UtilsModule.INSTANCE.provideSharedPreferences(context));
  }
}
