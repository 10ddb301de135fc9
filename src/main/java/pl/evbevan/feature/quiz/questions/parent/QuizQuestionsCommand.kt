/*
 * Defines the closed set of one-shot instructions the quiz questions screen receives. They cover
 * loading state, adapter setup, progress, errors, page changes, navigation to the summary, the
 * exit dialog and closing the screen. The view model emits them and the view reacts to each.
 */
package pl.evbevan.feature.quiz.questions.parent

import pl.evbevan.base.ui.components.interaction.ViewCommand
import pl.evbevan.base.ui.res.RString
import pl.evbevan.feature.quiz.questions.page.model.QuizQuestionPageArgs
import pl.evbevan.feature.quiz.summary.model.QuizSummaryArgs

sealed interface QuizQuestionsCommand : ViewCommand {
    data class SetLoading(val isLoading: Boolean) : QuizQuestionsCommand
    data class SetupQuestionsAdapter(val args: List<QuizQuestionPageArgs>) : QuizQuestionsCommand
    /**
     * current is one-based. The view model sends 1 after loading and nextQuestionIndex + 1 when
     * paging.
     */
    data class SetQuestionsProgress(val current: Int, val count: Int) : QuizQuestionsCommand
    /**
     * viewMessage is a string resource id, such as R.string.quiz_fetch_error.
     */
    data class RenderError(val viewMessage: Int) : QuizQuestionsCommand
    data class ShowErrorSnackBar(val message: RString) : QuizQuestionsCommand

    data class ChangePage(val pageIndex: Int) : QuizQuestionsCommand
    data class NavigateToSummary(val args: QuizSummaryArgs) : QuizQuestionsCommand

    object ShowExitConfirmationDialog : QuizQuestionsCommand
    object FinishActivity : QuizQuestionsCommand
}
