/*
 * Plays the quiz: questions load, each answer tap colours the rows and moves on, and the summary
 * shows the percent score; the exit dialog and a failed load are covered too. startQuiz launches
 * the quiz and waits for the progress to read "1/4". waitFor polls in 100 ms steps and throws,
 * with the current activity and its texts, after 6 seconds. marks reads the shown page's answer
 * rows and maps each to the one QuizAnswerState whose colours and icon match. answerAll taps a
 * right or wrong answer for each question in turn, checks the marking, then waits for the next
 * question or the summary.
 */
package pl.evbevan.feature.quiz.questions

import android.graphics.drawable.ColorDrawable
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.evbevan.R
import pl.evbevan.base.ui.delegates.quizanswer.QuizAnswerState
import pl.evbevan.base.ui.delegates.quizanswer.QuizAnswerState.CorrectNotSelected
import pl.evbevan.base.ui.delegates.quizanswer.QuizAnswerState.NotSelected
import pl.evbevan.base.ui.delegates.quizanswer.QuizAnswerState.SelectedCorrect
import pl.evbevan.base.ui.delegates.quizanswer.QuizAnswerState.SelectedWrong
import pl.evbevan.databinding.ItemQuizAnswerBinding
import pl.evbevan.feature.quiz.questions.parent.QuizQuestionsActivity
import pl.evbevan.feature.quiz.summary.QuizSummaryActivity
import pl.evbevan.host.AppHost

@RunWith(RobolectricTestRunner::class)
class QuizQuestionsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val host = AppHost()

    /** The stand-in's quiz (forms/1) in the app's language: each question's right and a wrong answer. */
    private val right = listOf("XIV wiek", "Mieszczanie", "Około 1,4 metra", "Palmiarnię")
    /**
     * Index-aligned with right: wrong[i] is a wrong answer to the same question as right[i].
     */
    private val wrong = listOf("XII wiek", "Powódź", "Około 14 centymetrów", "Zoo")

    private fun startQuiz(): QuizQuestionsActivity {
        host.launch(QuizQuestionsActivity.getNavIntent(app))
        waitFor { progress() == "1/4" }
        return host.activity as QuizQuestionsActivity
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 6000
        while (!condition()) {
            // Unlike the map tests' waitFor, this one fails outright, naming the activity on top
            // and its texts.
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out on ${host.activity.javaClass.simpleName}: ${host.texts()}")
            host.settle(100)
        }
    }

    /**
     * Null while the progress view is missing or not shown, as after a failed load.
     */
    private fun progress() = host.activity.findViewById<TextView>(R.id.question_progress)?.takeIf { it.isShown }?.text?.toString()

    /** Each answer row of the page shown, by its text, with the state that its colours and icon show. */
    private fun marks(): Map<String, QuizAnswerState> {
        val pager = host.activity.findViewById<ViewPager2>(R.id.questions_pager)!!
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which
        // here is the current position.
        val page = (host.activity as FragmentActivity).supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!
        val answers = page.requireView().findViewById<RecyclerView>(R.id.answers_recycler)!!
        // Only rows currently laid out as children of the RecyclerView are read.
        return (0 until answers.childCount).associate { i ->
            val row = ItemQuizAnswerBinding.bind(answers.getChildAt(i))
            // single throws if no state or more than one state matches the row's background, text
            // colour and icon presence.
            row.answerText.text.toString() to QuizAnswerState.values().single {
                (row.answerText.background as ColorDrawable).color == app.getColor(it.answerBackgroundColor) &&
                    row.answerText.currentTextColor == app.getColor(it.answerTextColor) &&
                    (row.validationStatusIcon.drawable != null) == (it.rightIcon != null)
            }
        }
    }

    /** Answers every question, the right one where [rightAnswers] says so, and waits for the summary. */
    private fun answerAll(rightAnswers: List<Boolean>) {
        rightAnswers.forEachIndexed { index, isRight ->
            assertEquals("${index + 1}/4", progress())
            assertTrue(host.texts().contains("Question ${index + 1}"))
            host.tap(if (isRight) right[index] else wrong[index])
            // A right tap marks only that row SelectedCorrect; a wrong tap marks it SelectedWrong
            // and reveals the right row as CorrectNotSelected.
            val marked = if (isRight) mapOf(right[index] to SelectedCorrect)
            else mapOf(wrong[index] to SelectedWrong, right[index] to CorrectNotSelected)
            // Rows still NotSelected are filtered out, so only the marked rows are compared.
            assertEquals(marked, marks().filterValues { it != NotSelected })
            // After the fourth answer (index 3) the summary activity opens instead of a "5/4"
            // question.
            waitFor { if (index == 3) host.activity is QuizSummaryActivity else progress() == "${index + 2}/4" }
        }
    }

    private fun percent() = host.activity.findViewById<TextView>(R.id.result_percent)!!.text.toString()

    @Test
    fun answeringEveryQuestionMarksItAndMovesOnToTheSummary() {
        startQuiz()

        answerAll(listOf(true, false, true, false))

        // Two right answers out of four give "50%".
        assertEquals("50%", percent())
        val summaryPage = shadowOf(host.activity.findViewById<WebView>(R.id.description_web_view)).lastLoadDataWithBaseURL.data
        // The summary's web view is loaded with the text for this score band.
        assertTrue(summaryPage.contains("Dobrze! Jeszcze kilka spacerów i poznasz wszystko."))
    }

    @Test
    fun onlyTheFirstTapOnAQuestionCounts() {
        startQuiz()

        host.tap(wrong[0])
        host.tap(right[0])

        // The second tap is ignored: the wrong answer keeps SelectedWrong, the right one stays
        // CorrectNotSelected and the third row stays NotSelected.
        assertEquals(mapOf(wrong[0] to SelectedWrong, right[0] to CorrectNotSelected, "XVII wiek" to NotSelected), marks())
        waitFor { progress() == "2/4" }
        // A further 1.5 s settle leaves the progress at "2/4", so the ignored tap did not move the
        // quiz on a second time.
        host.settle(1500)
        assertEquals("2/4", progress())
    }

    @Test
    fun aQuizTakenAgainCountsOnlyItsOwnAnswers() {
        startQuiz()
        answerAll(listOf(true, true, true, true))
        assertEquals("100%", percent())
        // Finish closes the summary before the quiz is started again.
        host.tap(app.getString(R.string.finish))

        startQuiz()
        answerAll(listOf(false, false, false, false))

        // "0%" shows that the four right answers of the first run were not carried into the
        // second.
        assertEquals("0%", percent())
    }

    @Test
    fun closeAndBackAskBeforeLeaving() {
        val quiz = startQuiz()
        val message = app.getString(R.string.quiz_exit_confirmation_message)

        host.tap(app.getString(R.string.close))
        assertTrue(host.texts().contains(message))
        host.tap(app.getString(R.string.dialog_button_no))
        // No closes the dialog and leaves the quiz running.
        assertNull(host.latestDialog())
        assertFalse(quiz.isFinishing)

        // Back brings up the same confirmation, and Yes finishes the quiz.
        host.back()
        assertTrue(host.texts().contains(message))
        host.tap(app.getString(R.string.dialog_button_yes))
        assertTrue(quiz.isFinishing)
    }

    @Test
    fun aFailedLoadShowsTheErrorAndTheSnackbar() {
        AppHost.unreachableBackend()
        host.launch(QuizQuestionsActivity.getNavIntent(app))
        waitFor { host.texts().contains(app.getString(R.string.quiz_fetch_error)) }

        assertTrue(host.texts().contains(app.getString(R.string.server_not_responding)))
        // After a failed load the questions pager is hidden and no progress is shown.
        assertFalse(host.activity.findViewById<ViewPager2>(R.id.questions_pager)!!.isShown)
        assertNull(progress())
    }
}
