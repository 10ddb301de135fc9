/*
 * Fills a QuizQuestionPageFragment's injected fields from three Providers given at construction.
 * injectMembers reads each Provider only when it runs: the toaster and snackbar helper go through
 * BaseFragment_MembersInjector because those fields sit on the base class, and the answers adapter
 * factory is assigned directly to the fragment's package-visible field.
 */
package pl.evbevan.feature.quiz.questions.page;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.evbevan.base.ui.components.fragment.BaseFragment_MembersInjector;
import pl.evbevan.base.ui.info.snackbar.SnackbarHelper;
import pl.evbevan.base.ui.info.toast.Toaster;
import pl.evbevan.feature.quiz.questions.page.adapter.QuizAnswersAdapterFactory;

public final class QuizQuestionPageFragment_MembersInjector implements MembersInjector<QuizQuestionPageFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<SnackbarHelper> snackbarHelperProvider;

  private final Provider<QuizAnswersAdapterFactory> answersAdapterFactoryProvider;

  public QuizQuestionPageFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<QuizAnswersAdapterFactory> answersAdapterFactoryProvider) {
    this.toasterProvider = toasterProvider;
    this.snackbarHelperProvider = snackbarHelperProvider;
    this.answersAdapterFactoryProvider = answersAdapterFactoryProvider;
  }

  public static MembersInjector<QuizQuestionPageFragment> create(
      Provider<Toaster> toasterProvider, Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<QuizAnswersAdapterFactory> answersAdapterFactoryProvider) {
    return new QuizQuestionPageFragment_MembersInjector(toasterProvider, snackbarHelperProvider, answersAdapterFactoryProvider);
  }

  @Override
  public void injectMembers(QuizQuestionPageFragment instance) {
    // Base-class fields are filled before the fragment's own field, so each Provider's get() is
    // called in that order.
    BaseFragment_MembersInjector.injectToaster(instance, toasterProvider.get());
    BaseFragment_MembersInjector.injectSnackbarHelper(instance, snackbarHelperProvider.get());
    injectAnswersAdapterFactory(instance, answersAdapterFactoryProvider.get());
  }

  /**
   * Public and static so a single field can be set without an injector instance; the value is
   * stored as given, null included.
   */
  public static void injectAnswersAdapterFactory(QuizQuestionPageFragment instance,
      QuizAnswersAdapterFactory answersAdapterFactory) {
    instance.answersAdapterFactory = answersAdapterFactory;
  }
}
