/*
 * Hosts the quiz questions screen. It reports user input as QuizQuestionsAction values through
 * emitAction and redraws itself from the QuizQuestionsCommand values passed to renderCommand.
 * Commands drive a non-swipeable pager of question pages, the progress label, the loading and
 * error views, and navigation to the summary screen. Back presses and taps on the toolbar's left
 * icon are only reported. The screen closes only on a later command, such as FinishActivity, or
 * through ShowExitConfirmationDialog, whose Yes button reports OnExitConfirmationClicked.
 */
package pl.evbevan.feature.quiz.questions.parent

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import pl.evbevan.R
import pl.evbevan.databinding.ActivityQuizQuestionsBinding
import pl.evbevan.feature.quiz.questions.page.model.QuizQuestionPageArgs
import pl.evbevan.feature.quiz.questions.parent.adapter.QuizQuestionsPagesAdapter
import pl.evbevan.feature.quiz.summary.QuizSummaryActivity

@AndroidEntryPoint
class QuizQuestionsActivity : Hilt_QuizQuestionsActivity() {

    companion object {
        fun getNavIntent(context: Context) = Intent(context, QuizQuestionsActivity::class.java)
    }

    override val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityQuizQuestionsBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<QuizQuestionsViewModel>()
    /**
     * Built on first use and then reused, so repeated ShowExitConfirmationDialog commands show the
     * same dialog instance.
     */
    private val exitConfirmationDialog by lazy { buildExitConfirmationDialog() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
    }

    override fun renderCommand(command: QuizQuestionsCommand) {
        when (command) {
            is QuizQuestionsCommand.SetLoading -> {
                binding.progressBar.isVisible = command.isLoading
            }
            is QuizQuestionsCommand.SetupQuestionsAdapter -> {
                // Hides any error shown earlier before the pages appear.
                binding.errorView.isGone = true
                setupViewPager(command.args)
            }
            is QuizQuestionsCommand.SetQuestionsProgress -> {
                setQuestionsProgress(command.current, command.count)
            }
            is QuizQuestionsCommand.RenderError -> {
                // Hides the pager so that only the error view remains visible.
                binding.questionsPager.isGone = true
                binding.errorView.show(command.viewMessage)
            }
            is QuizQuestionsCommand.ShowErrorSnackBar -> {
                snackbarHelper.showError(command.message)
            }
            is QuizQuestionsCommand.ChangePage -> {
                // Because swiping is disabled, this command is the only way the visible question
                // changes.
                binding.questionsPager.currentItem = command.pageIndex
            }
            is QuizQuestionsCommand.NavigateToSummary -> {
                startActivity(QuizSummaryActivity.getNavIntent(this, command.args))
                // finish removes this screen, so pressing back on the summary does not return to
                // the questions.
                finish()
            }
            QuizQuestionsCommand.ShowExitConfirmationDialog -> {
                exitConfirmationDialog.show()
            }
            QuizQuestionsCommand.FinishActivity -> {
                finish()
            }
        }
    }

    /**
     * super is not called, so the system back press never closes the activity by itself; closing
     * happens only through later commands.
     */
    override fun onBackPressed(): Unit = emitAction(QuizQuestionsAction.OnBackPressed)

    private fun setQuestionsProgress(current: Int, count: Int) {
        binding.questionProgress.apply {
            isVisible = true
            // The two arguments fill the string's placeholders in order; for example, current 3
            // and count 10.
            text = getString(R.string.question_progress, current, count)
        }
    }

    private fun setupViewPager(args: List<QuizQuestionPageArgs>) {
        binding.questionsPager.apply {
            // Stops users from swiping between questions; pages move only through ChangePage.
            isUserInputEnabled = false
            isVisible = true
            // Each SetupQuestionsAdapter command creates a new adapter, which replaces the pages
            // shown before.
            adapter = QuizQuestionsPagesAdapter(this@QuizQuestionsActivity, args)
        }
    }

    private fun buildExitConfirmationDialog(): AlertDialog = AlertDialog.Builder(
        requireContext()
    ).setTitle(R.string.attention)
        .setMessage(R.string.quiz_exit_confirmation_message)
        .setPositiveButton(R.string.dialog_button_yes) { _, _ ->
            emitAction(QuizQuestionsAction.OnExitConfirmationClicked)
        }
        .setNegativeButton(R.string.dialog_button_no) { _, _ -> }
        .create()

    private fun setupToolbar() {
        binding.toolbar.setOnLeftIconClick {
            emitAction(QuizQuestionsAction.OnLeftToolbarIconClicked)
        }
    }
}
