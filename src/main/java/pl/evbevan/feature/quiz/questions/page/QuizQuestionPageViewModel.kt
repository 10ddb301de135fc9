/*
 * Drives a single quiz question page. It takes the question from saved arguments, hands its
 * answers to the delegates manager and relays every answer list that manager publishes to the
 * view. Actions from the fragment arrive in mapAction. A tap is checked once and marked correct or
 * wrong on the manager, and then the question coordinator is asked to move on after a delay.
 */
package pl.evbevan.feature.quiz.questions.page

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import pl.evbevan.base.ui.components.viewmodel.InteractionViewModel
import pl.evbevan.base.ui.delegates.quizanswer.QuizAnswer
import pl.evbevan.base.ui.navigation.args.GENERIC_ARGS_KEY
import pl.evbevan.feature.quiz.questions.QuestionCoordinator
import pl.evbevan.feature.quiz.questions.page.adapter.QuizAnswersDelegatesManager
import pl.evbevan.feature.quiz.questions.page.model.QuizQuestionPageArgs

@HiltViewModel
class QuizQuestionPageViewModel
    @Inject
    constructor(
        savedStateHandle: SavedStateHandle,
        private val delegatesManager: QuizAnswersDelegatesManager,
        private val questionCoordinator: QuestionCoordinator,
    ) : InteractionViewModel<QuizQuestionPageCommand, QuizQuestionPageAction>() {
        // Read on first use, not at construction, so a missing or mistyped entry under
        // GENERIC_ARGS_KEY fails only when the screen starts or an answer is handled.
        private val args: QuizQuestionPageArgs by lazy {
            savedStateHandle.get<QuizQuestionPageArgs>(GENERIC_ARGS_KEY)
                ?: throw IllegalStateException(
                    "Can't find args of type: ${QuizQuestionPageArgs::class} with key: GENERIC_ARGS_KEY" +
                        " for given save state handle",
                )
        }

        init {
            // Subscribing here, before any action, lets the lists produced by init and by marking
            // answers all reach the view as SubmitAnswers.
            observeAnswerDelegates()
        }

        override fun mapAction(action: QuizQuestionPageAction) {
            when (action) {
                QuizQuestionPageAction.OnScreenStarted -> {
                    val question = args.question
                    // Loads the answers into the manager; the view receives them through the
                    // subscription made in init rather than from this branch.
                    delegatesManager.init(question.answers)
                    emitCommands(
                        QuizQuestionPageCommand.SubmitQuestion(question.question, question.number),
                    )
                }
                is QuizQuestionPageAction.OnAnswerClicked -> validateAnswer(action.answer)
            }
        }

        private fun observeAnswerDelegates() {
            compositeDisposable += delegatesManager.answerDelegates
                .subscribe { emitCommands(QuizQuestionPageCommand.SubmitAnswers(it)) }
        }

        private fun validateAnswer(userAnswer: QuizAnswer) {
            // Once any answer has been marked, further taps are ignored, so only the first click
            // is scored and this method asks for navigation only once.
            if (delegatesManager.isAnswerSelected()) return
            if (userAnswer.isCorrect) {
                delegatesManager.markCorrectAnswer(userAnswer.id)
            } else {
                delegatesManager.markWrongAnswer(userAnswer.id)
            }
            // Runs for both outcomes, passing the question id and whether the chosen answer was
            // correct.
            questionCoordinator.navigateToNextQuestionWithDelay(args.question.id, userAnswer.isCorrect)
        }
    }
