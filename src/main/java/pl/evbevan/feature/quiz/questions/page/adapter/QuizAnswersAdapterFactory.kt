/*
 * Builds a list adapter whose single delegate draws quiz answers and passes each clicked answer to
 * the given callback.
 */
package pl.evbevan.feature.quiz.questions.page.adapter

import javax.inject.Inject

import pl.evbevan.base.ui.delegates.quizanswer.QuizAnswer
import pl.evbevan.base.ui.delegates.quizanswer.QuizAnswerDelegate
import pl.evbevan.base.ui.list.base.DelegatesListAdapter

class QuizAnswersAdapterFactory @Inject constructor() {
    fun create(onAnswerClicked: (QuizAnswer) -> Unit) = DelegatesListAdapter(
        QuizAnswerDelegate(onAnswerClicked)
    )
}
