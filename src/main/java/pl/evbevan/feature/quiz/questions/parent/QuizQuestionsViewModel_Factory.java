/*
 * Builds QuizQuestionsViewModel objects for Dagger from three dependencies held as Providers. The
 * constructor, or the static create wrapper, stores the providers. Each get call then asks the
 * providers for values in the order repository, mapper, coordinator and passes them to
 * newInstance, which calls the ViewModel constructor directly. Because the providers are queried
 * on every get, whether two ViewModels share a repository depends only on how those providers are
 * scoped.
 */
package pl.evbevan.feature.quiz.questions.parent;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.evbevan.base.datasource.mapper.quiz.QuizMapper;
import pl.evbevan.base.datasource.repository.QuizRepository;
import pl.evbevan.feature.quiz.questions.QuestionCoordinator;

public final class QuizQuestionsViewModel_Factory implements Factory<QuizQuestionsViewModel> {
  /**
   * Held as a Provider rather than a value, so no repository is obtained until get runs.
   */
  private final Provider<QuizRepository> quizRepositoryProvider;

  private final Provider<QuizMapper> quizMapperProvider;

  private final Provider<QuestionCoordinator> questionCoordinatorProvider;

  public QuizQuestionsViewModel_Factory(Provider<QuizRepository> quizRepositoryProvider,
      Provider<QuizMapper> quizMapperProvider,
      Provider<QuestionCoordinator> questionCoordinatorProvider) {
    this.quizRepositoryProvider = quizRepositoryProvider;
    this.quizMapperProvider = quizMapperProvider;
    this.questionCoordinatorProvider = questionCoordinatorProvider;
  }

  @Override
  public QuizQuestionsViewModel get() {
    return newInstance(quizRepositoryProvider.get(), quizMapperProvider.get(), questionCoordinatorProvider.get());
  }

  public static QuizQuestionsViewModel_Factory create(
      Provider<QuizRepository> quizRepositoryProvider, Provider<QuizMapper> quizMapperProvider,
      Provider<QuestionCoordinator> questionCoordinatorProvider) {
    return new QuizQuestionsViewModel_Factory(quizRepositoryProvider, quizMapperProvider, questionCoordinatorProvider);
  }

  /**
   * Static, so code that already holds the three instances can build the ViewModel without any
   * providers; it adds no null checks of its own.
   */
  public static QuizQuestionsViewModel newInstance(QuizRepository quizRepository,
      QuizMapper quizMapper, QuestionCoordinator questionCoordinator) {
    return new QuizQuestionsViewModel(quizRepository, quizMapper, questionCoordinator);
  }
}
