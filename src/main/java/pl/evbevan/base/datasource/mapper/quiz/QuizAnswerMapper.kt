/*
 * Turns network quiz answers into UI answers, numbering each by its index in the received list and
 * starting every answer in the NotSelected state.
 */
package pl.evbevan.base.datasource.mapper.quiz

import javax.inject.Inject

import pl.evbevan.base.datasource.model.quiz.NetworkQuizAnswer
import pl.evbevan.base.ui.delegates.quizanswer.QuizAnswer
import pl.evbevan.base.ui.delegates.quizanswer.QuizAnswerState

class QuizAnswerMapper @Inject constructor() {

    /**
     * The position is the zero-based list index, so a question's first answer gets 0 and its third
     * gets 2.
     */
    fun mapToUi(list: List<NetworkQuizAnswer>): List<QuizAnswer> =
        list.mapIndexed { index, model -> mapToUi(model, index) }

    fun mapToUi(model: NetworkQuizAnswer, position: Int): QuizAnswer
            = model.run {
        QuizAnswer(
            id = answerId,
            answerPosition = position,
            text = this.answer,
            isCorrect = this.correct,
            state = QuizAnswerState.NotSelected,
        )
    }
}
