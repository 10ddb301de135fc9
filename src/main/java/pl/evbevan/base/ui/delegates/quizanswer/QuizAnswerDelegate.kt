/*
 * Shows quiz answers in a delegate-based list. Each row gets the answer text, a letter label taken
 * from its position, and colors and an icon taken from its QuizAnswerState. bind sets the click
 * callback and the texts, then hands styling to renderAnswerState.
 */
package pl.evbevan.base.ui.delegates.quizanswer

import android.view.LayoutInflater
import android.view.ViewGroup
import pl.evbevan.base.extension.getColor
import pl.evbevan.base.ui.list.base.BaseAdapterDelegate
import pl.evbevan.base.ui.list.delegate.TypeBoundAdapterDelegate
import pl.evbevan.databinding.ItemQuizAnswerBinding

class QuizAnswerDelegate(
    private val onItemClicked: ((QuizAnswer) -> Unit)? = null,
) : TypeBoundAdapterDelegate<QuizAnswer, ItemQuizAnswerBinding>(QuizAnswer::class) {

    override fun inflateView(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean,
    ) = ItemQuizAnswerBinding.inflate(inflater, parent, attachToParent)

    override fun bind(
        item: QuizAnswer,
        holder: BaseAdapterDelegate.BindingViewHolder<ItemQuizAnswerBinding>,
    ) {
        holder.binding.apply {
            root.setOnClickListener { onItemClicked?.invoke(item) }
            answerText.text = item.text
            answerNumber.text = convertPositionToLetter(item.answerPosition)
            // All four colors and the icon are set on every bind, so a recycled row keeps no
            // styling from an earlier answer.
            renderAnswerState(this, item.state)
        }
    }

    private fun renderAnswerState(
        view: ItemQuizAnswerBinding,
        state: QuizAnswerState,
    ) = with(view) {
        answerText.setBackgroundColor(getColor(state.answerBackgroundColor))
        answerText.setTextColor(getColor(state.answerTextColor))
        answerNumber.setBackgroundColor(getColor(state.numberBackgroundColor))
        answerNumber.setTextColor(getColor(state.numberTextColor))
        // A null icon becomes resource id 0, which leaves the ImageView with no drawable and
        // clears any icon from an earlier bind.
        validationStatusIcon.setImageResource(state.rightIcon ?: 0)
    }

    // Maps position 0 to "A", 1 to "B" and so on.
    private fun convertPositionToLetter(position: Int) = Char(FIRST_LETTER_CODE + position)
        .toString()

    companion object {
        // 65 is the character code of "A", so position 2 gives 67, which is "C".
        private const val FIRST_LETTER_CODE = 65
    }
}
