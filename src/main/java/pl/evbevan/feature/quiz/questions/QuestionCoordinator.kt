/*
 * Tracks a quiz run. init stores the questions and resets the score. Each answer then waits two
 * seconds and emits an event on the events stream, naming either the next question index or the
 * summary. The score counted along the way feeds calculatePercentageResult.
 */
package pl.evbevan.feature.quiz.questions

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import pl.evbevan.base.datasource.model.quiz.QuizQuestion

@Singleton
class QuestionCoordinator @Inject constructor() {

    private val _events = PublishRelay.create<Event>()
    val events: Observable<Event> = _events.hide()

    /**
     * init must run before any other call, or reading this throws.
     */
    private lateinit var questions: List<QuizQuestion>

    private var correctAnswersCount = 0

    fun init(questions: List<QuizQuestion>) {
        this.questions = questions
        correctAnswersCount = 0
    }

    fun navigateToNextQuestionWithDelay(currentQuestionId: Long, isAnswerCorrect: Boolean) {
        Completable
            .timer(NAVIGATION_DELAY_MILLIS, TimeUnit.MILLISECONDS)
            .subscribe {
                // The score update and the lookup run on the timer's thread after the delay, not
                // at call time.
                if (isAnswerCorrect) correctAnswersCount++

                val currentQuestionIndex = questions.indexOfFirst { it.id == currentQuestionId }

                // With three questions, id at index 2 emits NavigateToSummary and index 1 emits
                // NavigateToNextQuestion(2). An unknown id gives index -1, so index 0 is emitted.
                if (isLastQuestion(currentQuestionIndex)) {
                    navigateToSummary()
                } else {
                    navigateToNextQuestion(currentQuestionIndex + 1)
                }
            }
    }

    private fun isLastQuestion(currentQuestionIndex: Int): Boolean {
        return currentQuestionIndex == questions.lastIndex
    }

    private fun navigateToSummary() {
        _events.accept(Event.NavigateToSummary)
    }

    private fun navigateToNextQuestion(questionIndex: Int) {
        _events.accept(Event.NavigateToNextQuestion(questionIndex))
    }

    /**
     * Returns a fraction rather than a percentage: 3 correct of 4 gives 0.75, and an empty list
     * gives NaN.
     */
    fun calculatePercentageResult(): Double {
        return correctAnswersCount.toDouble() / questions.size
    }

    sealed interface Event {
        data class NavigateToNextQuestion(val nextQuestionIndex: Int) : Event
        object NavigateToSummary : Event
    }

    companion object {
        private const val NAVIGATION_DELAY_MILLIS = 2_000L
    }
}
