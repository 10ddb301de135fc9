/*
 * Drives the quiz questions screen. On creation it fetches the quiz through the repository, maps
 * it to the UI model and turns each call state into view commands. A successful result seeds
 * QuestionCoordinator with the questions. From then on, the coordinator's events move the pager or
 * open the summary, using the cached result held by questionsRequest. Back and toolbar actions
 * first ask for exit confirmation, and only a confirmed exit finishes the activity.
 */
package pl.evbevan.feature.quiz.questions.parent

import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

import pl.evbevan.R
import pl.evbevan.base.datasource.callstate.CallState
import pl.evbevan.base.datasource.callstate.getSuccessResult
import pl.evbevan.base.datasource.mapper.quiz.QuizMapper
import pl.evbevan.base.datasource.model.quiz.Quiz
import pl.evbevan.base.datasource.model.quiz.QuizQuestion
import pl.evbevan.base.datasource.repository.QuizRepository
import pl.evbevan.base.flow.lifecycle.getSources
import pl.evbevan.base.flow.livedata.NoInputCallStateLiveData
import pl.evbevan.base.ui.components.viewmodel.InteractionViewModel
import pl.evbevan.base.ui.error.resolveErrorMessage
import pl.evbevan.feature.quiz.questions.QuestionCoordinator
import pl.evbevan.feature.quiz.questions.page.model.QuizQuestionPageArgs
import pl.evbevan.feature.quiz.questions.parent.QuizQuestionsAction.OnBackPressed
import pl.evbevan.feature.quiz.questions.parent.QuizQuestionsAction.OnExitConfirmationClicked
import pl.evbevan.feature.quiz.questions.parent.QuizQuestionsAction.OnLeftToolbarIconClicked
import pl.evbevan.feature.quiz.questions.parent.QuizQuestionsCommand.ChangePage
import pl.evbevan.feature.quiz.questions.parent.QuizQuestionsCommand.FinishActivity
import pl.evbevan.feature.quiz.questions.parent.QuizQuestionsCommand.NavigateToSummary
import pl.evbevan.feature.quiz.questions.parent.QuizQuestionsCommand.RenderError
import pl.evbevan.feature.quiz.questions.parent.QuizQuestionsCommand.SetLoading
import pl.evbevan.feature.quiz.questions.parent.QuizQuestionsCommand.SetQuestionsProgress
import pl.evbevan.feature.quiz.questions.parent.QuizQuestionsCommand.SetupQuestionsAdapter
import pl.evbevan.feature.quiz.questions.parent.QuizQuestionsCommand.ShowErrorSnackBar
import pl.evbevan.feature.quiz.questions.parent.QuizQuestionsCommand.ShowExitConfirmationDialog
import pl.evbevan.feature.quiz.summary.model.QuizSummaryArgs

@HiltViewModel
class QuizQuestionsViewModel @Inject constructor(
    quizRepository: QuizRepository,
    quizMapper: QuizMapper,
    private val questionCoordinator: QuestionCoordinator
) : InteractionViewModel<QuizQuestionsCommand, QuizQuestionsAction>() {

    /**
     * Built in a property initializer, so the fetch starts as soon as the view model is
     * constructed. The observer is attached before refresh() is called.
     */
    private val questionsRequest: NoInputCallStateLiveData<Quiz> =
        with(getSources(this)) {
            single {
                quizRepository.getQuiz().map(quizMapper::mapToUi)
            }.also { observe(it, ::observeQuestionsRequest) }.refresh()
        }

    /**
     * Runs after questionsRequest is initialised, because Kotlin runs property initialisers and
     * init blocks in declaration order. Both event handlers read that request.
     */
    init {
        observeQuestionCoordinatorEvents()
    }

    private fun observeQuestionCoordinatorEvents() {
        // Kept in compositeDisposable together with the view model's other subscriptions.
        compositeDisposable += questionCoordinator.events.subscribe {
            when (it) {
                is QuestionCoordinator.Event.NavigateToNextQuestion -> {
                    navigateToNextQuestion(it.nextQuestionIndex)
                }
                QuestionCoordinator.Event.NavigateToSummary -> {
                    navigateToSummary()
                }
            }
        }
    }

    private fun navigateToSummary() {
        // Returns without navigating when no successful quiz result exists. Otherwise the summary
        // gets goodResult, mediocreResult and badResult from the quiz, plus the coordinator's
        // percentage.
        val args = questionsRequest.getSuccessResult()?.let {
            QuizSummaryArgs(
                it.goodResult,
                it.mediocreResult,
                it.badResult,
                questionCoordinator.calculatePercentageResult()
            )
        } ?: return

        emitCommands(NavigateToSummary(args))
    }

    private fun navigateToNextQuestion(nextQuestionIndex: Int) {
        // lastIndex + 1 equals the list size; for example, 5 questions give lastIndex 4 and a
        // count of 5. A missing success result yields null, which aborts the page change.
        val questionCount = questionsRequest.getSuccessResult()?.questions?.lastIndex?.plus(1)
            ?: return

        // The page index is zero-based and the progress is one-based. For example,
        // nextQuestionIndex 2 with 5 questions shows page 2 and progress 3 of 5.
        emitCommands(
            ChangePage(nextQuestionIndex),
            SetQuestionsProgress(nextQuestionIndex + 1, questionCount)
        )
    }

    override fun mapAction(action: QuizQuestionsAction) {
        when (action) {
            // Both back paths only request confirmation. FinishActivity follows only from
            // OnExitConfirmationClicked.
            OnLeftToolbarIconClicked, OnBackPressed -> emitCommands(ShowExitConfirmationDialog)
            OnExitConfirmationClicked -> emitCommands(FinishActivity)
        }
    }

    private fun observeQuestionsRequest(questionsResult: CallState<Quiz>) {
        when (questionsResult) {
            is CallState.Progress -> {
                emitCommands(SetLoading(isLoading = true))
            }
            is CallState.Success -> {
                questionsResult.result.questions.also {
                    // The coordinator receives the questions before any command is emitted, so its
                    // later events and percentage refer to this list.
                    questionCoordinator.init(it)
                    emitCommands(
                        SetLoading(isLoading = false),
                        SetQuestionsProgress(1, it.count()),
                        SetupQuestionsAdapter(mapPageArgs(it))
                    )
                }
            }
            is CallState.Error -> {
                // The snackbar with the resolved cause is emitted first. A second emission then
                // clears loading and renders the fixed fetch-error message.
                emitCommands(ShowErrorSnackBar(resolveErrorMessage(questionsResult.cause)))
                emitCommands(
                    SetLoading(isLoading = false),
                    RenderError(R.string.quiz_fetch_error)
                )
            }
        }
    }

    /**
     * Each question becomes one page, in list order, so a page index matches the question index
     * used by ChangePage.
     */
    private fun mapPageArgs(questions: List<QuizQuestion>): List<QuizQuestionPageArgs> =
        questions.map { QuizQuestionPageArgs(it) }

}
