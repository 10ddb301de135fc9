/*
 * Builds QuizQuestionPageViewModel objects for Dagger from Providers of a SavedStateHandle, a
 * QuizAnswersDelegatesManager and a QuestionCoordinator. The constructor and create() only store
 * the Providers; each get() asks all three for values and hands them to newInstance, the one place
 * here that calls the view model constructor.
 */
package pl.evbevan.feature.quiz.questions.page;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.evbevan.feature.quiz.questions.QuestionCoordinator;
import pl.evbevan.feature.quiz.questions.page.adapter.QuizAnswersDelegatesManager;

public final class QuizQuestionPageViewModel_Factory implements Factory<QuizQuestionPageViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<QuizAnswersDelegatesManager> delegatesManagerProvider;

  private final Provider<QuestionCoordinator> questionCoordinatorProvider;

  public QuizQuestionPageViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<QuizAnswersDelegatesManager> delegatesManagerProvider,
      Provider<QuestionCoordinator> questionCoordinatorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.delegatesManagerProvider = delegatesManagerProvider;
    this.questionCoordinatorProvider = questionCoordinatorProvider;
  }

  /**
   * Whether two view models share a QuestionCoordinator depends only on what its Provider returns;
   * this factory caches nothing between calls.
   */
  @Override
  public QuizQuestionPageViewModel get() {
    return newInstance(savedStateHandleProvider.get(), delegatesManagerProvider.get(), questionCoordinatorProvider.get());
  }

  public static QuizQuestionPageViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<QuizAnswersDelegatesManager> delegatesManagerProvider,
      Provider<QuestionCoordinator> questionCoordinatorProvider) {
    return new QuizQuestionPageViewModel_Factory(savedStateHandleProvider, delegatesManagerProvider, questionCoordinatorProvider);
  }

  /**
   * Parameters follow the view model constructor's order; a change there must be mirrored here and
   * in get().
   */
  public static QuizQuestionPageViewModel newInstance(SavedStateHandle savedStateHandle,
      QuizAnswersDelegatesManager delegatesManager, QuestionCoordinator questionCoordinator) {
    return new QuizQuestionPageViewModel(savedStateHandle, delegatesManager, questionCoordinator);
  }
}
