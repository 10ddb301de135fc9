/*
 * Produces TearMarkerViewCreator objects, each constructed with the LayoutInflater the stored
 * provider returns at get() time; create() simply wraps that provider in a new factory.
 */
package pl.evbevan.base.utils.map.marker.provider;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TearMarkerViewCreator_Factory implements Factory<TearMarkerViewCreator> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  public TearMarkerViewCreator_Factory(Provider<LayoutInflater> layoutInflaterProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
  }

  @Override
  public TearMarkerViewCreator get() {
    return newInstance(layoutInflaterProvider.get());
  }

  public static TearMarkerViewCreator_Factory create(
      Provider<LayoutInflater> layoutInflaterProvider) {
    return new TearMarkerViewCreator_Factory(layoutInflaterProvider);
  }

  /**
   * Builds a creator from an inflater the caller already has, skipping the provider.
   */
  public static TearMarkerViewCreator newInstance(LayoutInflater layoutInflater) {
    return new TearMarkerViewCreator(layoutInflater);
  }
}
