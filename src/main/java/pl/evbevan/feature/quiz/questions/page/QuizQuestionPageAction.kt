/*
 * User actions from a quiz question page: the screen starting, and a click on one of its answers.
 */
package pl.evbevan.feature.quiz.questions.page

import pl.evbevan.base.ui.components.interaction.ViewAction
import pl.evbevan.base.ui.delegates.quizanswer.QuizAnswer

sealed interface QuizQuestionPageAction : ViewAction {

    object OnScreenStarted : QuizQuestionPageAction

    data class OnAnswerClicked(val answer: QuizAnswer) : QuizQuestionPageAction
}
