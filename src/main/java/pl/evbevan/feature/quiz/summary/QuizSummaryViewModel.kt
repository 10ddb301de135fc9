/*
 * Turns the quiz summary arguments into a display command. On ScreenStarted it reads
 * QuizSummaryArgs, picks an image and text by score band, and emits SubmitResult with the score as
 * a whole percentage.
 */
package pl.evbevan.feature.quiz.summary

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.evbevan.R
import pl.evbevan.base.ui.components.viewmodel.InteractionViewModel
import pl.evbevan.base.ui.navigation.args.GENERIC_ARGS_KEY
import pl.evbevan.feature.quiz.summary.model.QuizSummaryArgs

@HiltViewModel
class QuizSummaryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : InteractionViewModel<QuizSummaryCommand, QuizSummaryAction>() {

    /**
     * Resolved on first use rather than at construction, and throws IllegalStateException at that
     * point if the entry is missing.
     */
    private val args by lazy {
        savedStateHandle.get<QuizSummaryArgs>(GENERIC_ARGS_KEY)
            ?: throw IllegalStateException("Can't find args of type: ${QuizSummaryArgs::class} with key: $GENERIC_ARGS_KEY for given save state handle")
    }

    override fun mapAction(action: QuizSummaryAction) {
        when (action) {
            QuizSummaryAction.ScreenStarted -> submitResultFromArgs()
        }
    }

    private fun submitResultFromArgs() = with(args) {
        val (resultImageRes, text) = extractResultImageAndText(percentageResult)
        // Scaled and truncated, for example 0.756 * 100 = 75.6 becomes 75.
        emitCommands(QuizSummaryCommand.SubmitResult((percentageResult * PERCENT_TO_INT).toInt(), resultImageRes, text))
    }

    /**
     * Bands are checked from the highest down, with inclusive lower bounds: 0.75 and above is
     * excellent, 0.41 up to 0.75 is good, and anything lower is poor. For example, 0.5 yields the
     * good image and text.
     */
    private fun extractResultImageAndText(userResult: Double): Pair<Int, String> = when {
        userResult >= RESULT_EXCELLENT -> R.drawable.quiz_result_excellent to args.excellentResultText
        userResult >= RESULT_GOOD -> R.drawable.quiz_result_good to args.goodResultText
        else -> R.drawable.quiz_result_poor to args.poorResultText
    }

    companion object {

        private const val PERCENT_TO_INT = 100
        private const val RESULT_EXCELLENT = 0.75
        private const val RESULT_GOOD = 0.41
    }
}
