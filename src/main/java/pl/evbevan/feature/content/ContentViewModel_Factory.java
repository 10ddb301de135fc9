/*
 * Builds ContentViewModel instances for Dagger. The three providers held as fields are resolved on
 * each get() call and passed to the static newInstance, which calls the constructor. create is a
 * static wrapper around the constructor. newInstance can also be called directly with ready
 * dependencies, which skips the providers entirely.
 */
package pl.evbevan.feature.content;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.evbevan.base.datasource.mapper.content.ContentMapper;
import pl.evbevan.base.datasource.repository.ContentRepository;

public final class ContentViewModel_Factory implements Factory<ContentViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<ContentMapper> contentMapperProvider;

  public ContentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ContentMapper> contentMapperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.contentMapperProvider = contentMapperProvider;
  }

  @Override
  public ContentViewModel get() {
    // Each call pulls values from all three providers and returns a new ContentViewModel every
    // time. Whether the handle, repository or mapper is shared between calls depends on each
    // provider's scope, not on this factory.
    return newInstance(savedStateHandleProvider.get(), contentRepositoryProvider.get(), contentMapperProvider.get());
  }

  public static ContentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ContentMapper> contentMapperProvider) {
    return new ContentViewModel_Factory(savedStateHandleProvider, contentRepositoryProvider, contentMapperProvider);
  }

  public static ContentViewModel newInstance(SavedStateHandle savedStateHandle,
      ContentRepository contentRepository, ContentMapper contentMapper) {
    return new ContentViewModel(savedStateHandle, contentRepository, contentMapper);
  }
}
