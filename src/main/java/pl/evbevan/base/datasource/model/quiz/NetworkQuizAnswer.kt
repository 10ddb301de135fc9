/*
 * Immutable answer record with an id, its text and a correctness flag.
 */
package pl.evbevan.base.datasource.model.quiz

data class NetworkQuizAnswer(
    val answerId: Long,
    val answer: String,
    val correct: Boolean
)
