/*
 * Shows the quiz summary. On creation the screen wires its finish button and emits ScreenStarted.
 * The view model answers with a SubmitResult command, and renderCommand passes its percentage,
 * image and text to submitResult for display. The binding is inflated lazily without
 * synchronization, so it should only be touched from the main thread. getNavIntent puts
 * QuizSummaryArgs under GENERIC_ARGS_KEY, the key the view model reads from its SavedStateHandle.
 */
package pl.evbevan.feature.quiz.summary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import dagger.hilt.android.AndroidEntryPoint
import pl.evbevan.R
import pl.evbevan.base.ui.navigation.args.GENERIC_ARGS_KEY
import pl.evbevan.databinding.ActivityQuizSummaryBinding
import pl.evbevan.feature.quiz.summary.model.QuizSummaryArgs

@AndroidEntryPoint
public class QuizSummaryActivity : Hilt_QuizSummaryActivity() {

    override val binding: ActivityQuizSummaryBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityQuizSummaryBinding.inflate(layoutInflater) }

    override val viewModel: QuizSummaryViewModel by viewModels()

    override fun renderCommand(command: QuizSummaryCommand) {
        when (command) {
            is QuizSummaryCommand.SubmitResult -> submitResult(command.percentage, command.imageRes, command.text)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupFinishButton()

        // Runs on every onCreate, so the result is requested again after recreation too.
        emitAction(QuizSummaryAction.ScreenStarted)
    }

    private fun submitResult(percentage: Int, @DrawableRes imageRes: Int, text: String) {
        binding.resultImage.setImageResource(imageRes)
        // The result_percent resource formats the whole-number percentage, for example 80 for a
        // 0.8 score.
        binding.resultPercent.text = getString(R.string.result_percent, percentage)
        binding.descriptionWebView.setContent(text)
    }

    private fun setupFinishButton() {
        binding.finish.setOnClickListener { finish() }
    }

    public companion object {
        public fun getNavIntent(context: Context, args: QuizSummaryArgs): Intent {
            return Intent(context, QuizSummaryActivity::class.java)
                .putExtra(GENERIC_ARGS_KEY, args)
        }
    }
}
