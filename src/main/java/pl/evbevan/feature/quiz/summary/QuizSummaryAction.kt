/*
 * Defines the one action the summary screen emits: that it has started.
 */
package pl.evbevan.feature.quiz.summary

import pl.evbevan.base.ui.components.interaction.ViewAction

sealed interface QuizSummaryAction : ViewAction {
    object ScreenStarted : QuizSummaryAction
}
