/*
 * Defines the user actions that the questions screen sends through emitAction: a tap on the
 * toolbar's left icon, a back press, and confirmation to exit.
 */
package pl.evbevan.feature.quiz.questions.parent

import pl.evbevan.base.ui.components.interaction.ViewAction

interface QuizQuestionsAction : ViewAction {
    object OnLeftToolbarIconClicked : QuizQuestionsAction
    object OnBackPressed : QuizQuestionsAction
    object OnExitConfirmationClicked : QuizQuestionsAction
}
