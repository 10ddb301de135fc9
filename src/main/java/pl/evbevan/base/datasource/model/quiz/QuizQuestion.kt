/*
 * Parcelable question record with an id, a number, text and answers.
 */
package pl.evbevan.base.datasource.model.quiz

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.evbevan.base.ui.delegates.quizanswer.QuizAnswer

/**
 * Parcelize generates the Parcel writing, so QuizAnswer must itself be parcelable.
 */
@Parcelize
data class QuizQuestion(
    val id: Long,
    val number: Int,
    val question: String,
    val answers: List<QuizAnswer>
) : Parcelable
