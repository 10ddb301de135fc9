/*
 * Builds QuizSummaryViewModel objects for Dagger from a SavedStateHandle. The handle's Provider is
 * stored by the constructor or create, fetched again on each get, and handed to newInstance, which
 * calls the ViewModel constructor.
 */
package pl.evbevan.feature.quiz.summary;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizSummaryViewModel_Factory implements Factory<QuizSummaryViewModel> {
  /**
   * Queried on every get, so each new ViewModel receives whatever handle the provider supplies at
   * that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public QuizSummaryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public QuizSummaryViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static QuizSummaryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new QuizSummaryViewModel_Factory(savedStateHandleProvider);
  }

  public static QuizSummaryViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new QuizSummaryViewModel(savedStateHandle);
  }
}
