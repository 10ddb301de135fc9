/*
 * Shows one quiz question and its answer list, forwards taps to the view model and draws the
 * commands it sends back. Once the view exists, the answer list is wired up and OnScreenStarted is
 * emitted. The view model replies with SubmitQuestion and SubmitAnswers, which renderCommand sends
 * to the text views and the adapter.
 */
package pl.evbevan.feature.quiz.questions.page

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.evbevan.R
import pl.evbevan.base.extension.getDimenPixel
import pl.evbevan.base.ui.list.base.DelegatesListAdapter
import pl.evbevan.base.ui.list.decoration.MultiSpacingDecoration
import pl.evbevan.base.ui.list.decoration.Orientation
import pl.evbevan.base.ui.navigation.args.GENERIC_ARGS_KEY
import pl.evbevan.databinding.FragmentQuizQuestionPageBinding
import pl.evbevan.feature.quiz.questions.page.adapter.QuizAnswersAdapterFactory
import pl.evbevan.feature.quiz.questions.page.model.QuizQuestionPageArgs

@AndroidEntryPoint
class QuizQuestionPageFragment : Hilt_QuizQuestionPageFragment() {
    @Inject
    lateinit var answersAdapterFactory: QuizAnswersAdapterFactory

    override val binding by viewBinding(FragmentQuizQuestionPageBinding::inflate)
    override val viewModel by viewModels<QuizQuestionPageViewModel>()

    /**
     * Lazy because the injected factory is only filled in when the fragment is attached, after
     * construction; each tapped answer item becomes an OnAnswerClicked action.
     */
    private val answersAdapter: DelegatesListAdapter by lazy {
        answersAdapterFactory.create { emitAction(QuizQuestionPageAction.OnAnswerClicked(it)) }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and spacing are attached before OnScreenStarted is emitted, since that
        // action leads to commands that write into this view's widgets and list.
        setupAnswersRecycler()
        emitAction(QuizQuestionPageAction.OnScreenStarted)
    }

    /**
     * Runs for each command from the view model; SubmitAnswers hands the adapter the whole list
     * carried by the command.
     */
    override fun renderCommand(command: QuizQuestionPageCommand) {
        when (command) {
            is QuizQuestionPageCommand.SubmitQuestion -> submitQuestion(command.text, command.number)
            is QuizQuestionPageCommand.SubmitAnswers -> answersAdapter.submitList(command.answers)
        }
    }

    private fun submitQuestion(
        text: String,
        number: Int,
    ) {
        // The number is formatted into the question_number string, so number 3 fills its
        // placeholder with 3.
        binding.questionNumber.text = getString(R.string.question_number, number)
        binding.questionText.text = text
    }

    private fun setupAnswersRecycler() {
        binding.answersRecycler.apply {
            adapter = answersAdapter
            addItemDecoration(
                MultiSpacingDecoration(
                    getDimenPixel(R.dimen.margin_12),
                    getDimenPixel(R.dimen.margin_9),
                    Orientation.VERTICAL,
                ),
            )
        }
    }

    companion object {
        /**
         * Stores args under GENERIC_ARGS_KEY; the view model reads them back from its
         * SavedStateHandle under the same key and throws if they are absent, so instances should
         * be created through this method.
         */
        fun newInstance(args: QuizQuestionPageArgs) =
            QuizQuestionPageFragment().apply {
                arguments = bundleOf(GENERIC_ARGS_KEY to args)
            }
    }
}
