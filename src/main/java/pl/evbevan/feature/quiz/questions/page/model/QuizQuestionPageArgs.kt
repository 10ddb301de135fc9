/*
 * Wraps one quiz question as a Parcelable so it can be passed in a Bundle to its page.
 */
package pl.evbevan.feature.quiz.questions.page.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import pl.evbevan.base.datasource.model.quiz.QuizQuestion

@Parcelize
data class QuizQuestionPageArgs(val question: QuizQuestion) : Parcelable
