package pl.evbevan.base.ui.delegates.quizanswer

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import pl.evbevan.R

/**
 * How an answer row looks: untouched, picked right or wrong, or the right answer shown after a
 * wrong pick.
 */
enum class QuizAnswerState(
    @ColorRes val answerBackgroundColor: Int,
    @ColorRes val answerTextColor: Int,
    @ColorRes val numberBackgroundColor: Int,
    @ColorRes val numberTextColor: Int,
    @DrawableRes val rightIcon: Int?
) {
    NotSelected(R.color.white, R.color.mine_shaft, R.color.gallery, R.color.mine_shaft, null),
    SelectedCorrect(R.color.mountain_meadow, R.color.white, R.color.shadow_green, R.color.white, R.drawable.ic_check),
    SelectedWrong(R.color.thunderbird, R.color.white, R.color.chestnut_rose, R.color.white, R.drawable.ic_close),
    CorrectNotSelected(R.color.white, R.color.mountain_meadow, R.color.mountain_meadow, R.color.white, null)
}
