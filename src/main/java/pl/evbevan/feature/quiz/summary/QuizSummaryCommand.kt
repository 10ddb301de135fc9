/*
 * Carries what the summary screen displays: a whole percentage, a drawable resource id and
 * description text.
 */
package pl.evbevan.feature.quiz.summary

import androidx.annotation.DrawableRes
import pl.evbevan.base.ui.components.interaction.ViewCommand

sealed interface QuizSummaryCommand : ViewCommand {
    data class SubmitResult(
        val percentage: Int,
        @DrawableRes val imageRes: Int,
        val text: String
    ) : QuizSummaryCommand
}
