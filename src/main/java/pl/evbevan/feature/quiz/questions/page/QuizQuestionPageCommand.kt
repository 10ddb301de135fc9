/*
 * Commands for a quiz question page: show the question text with its number, and show the list of
 * answers.
 */
package pl.evbevan.feature.quiz.questions.page

import pl.evbevan.base.ui.components.interaction.ViewCommand
import pl.evbevan.base.ui.delegates.quizanswer.QuizAnswer

sealed interface QuizQuestionPageCommand : ViewCommand {

    data class SubmitQuestion(
        val text: String,
        val number: Int
    ) : QuizQuestionPageCommand

    data class SubmitAnswers(
        val answers: List<QuizAnswer>
    ) : QuizQuestionPageCommand
}
