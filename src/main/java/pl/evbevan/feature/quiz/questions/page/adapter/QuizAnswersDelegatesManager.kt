/*
 * Holds the current list of quiz answers in a relay that replays the latest list to new
 * subscribers. Each marking method replaces answers with copies in a new state and pushes the
 * updated list to answerDelegates subscribers. init must run before any other method, because
 * every other method reads the stored value with !! and throws when nothing has been stored yet.
 */
package pl.evbevan.feature.quiz.questions.page.adapter

import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable

import javax.inject.Inject

import pl.evbevan.base.extension.replace
import pl.evbevan.base.ui.delegates.quizanswer.QuizAnswer
import pl.evbevan.base.ui.delegates.quizanswer.QuizAnswerState

class QuizAnswersDelegatesManager @Inject constructor() {
    private val _answerDelegates = BehaviorRelay.create<List<QuizAnswer>>()
    val answerDelegates: Observable<List<QuizAnswer>> = _answerDelegates.hide()
    private fun getAnswers() = _answerDelegates.value!!

    fun init(answers: List<QuizAnswer>) {
        _answerDelegates.accept(answers)
    }

    fun markCorrectAnswer(answerId: Long) {
        val answers = getAnswers()
        // first throws NoSuchElementException when no answer has this id.
        val answer = answers.first { it.id == answerId }
        _answerDelegates.accept(answers.replace(answer, answer.copy(state = QuizAnswerState.SelectedCorrect)))
    }

    /**
     * Changes two answers: the chosen one becomes SelectedWrong and the first answer with
     * isCorrect set becomes CorrectNotSelected. If no answer is flagged correct, first throws.
     */
    fun markWrongAnswer(userAnswerId: Long) {
        val correctAnswerId = getAnswers().first { it.isCorrect }.id
        val answers = getAnswers()
        val selectedAnswer = answers.first { it.id == userAnswerId }
        val answersWithWrongMark = answers.replace(selectedAnswer, selectedAnswer.copy(state = QuizAnswerState.SelectedWrong))
        // Looked up again in answersWithWrongMark, so the second replace works on the list that
        // already carries the wrong mark.
        val correctNotSelectedAnswer = answersWithWrongMark.first { it.id == correctAnswerId }
        _answerDelegates.accept(
            answersWithWrongMark.replace(
                correctNotSelectedAnswer,
                correctNotSelectedAnswer.copy(state = QuizAnswerState.CorrectNotSelected)
            )
        )
    }

    /**
     * True once either marking method has run, since both leave at least one answer in a state
     * other than NotSelected.
     */
    fun isAnswerSelected() = getAnswers().any { it.state != QuizAnswerState.NotSelected }
}
