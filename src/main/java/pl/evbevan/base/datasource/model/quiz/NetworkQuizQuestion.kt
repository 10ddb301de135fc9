/*
 * Immutable question record holding an id, question text and its answer records.
 */
package pl.evbevan.base.datasource.model.quiz

data class NetworkQuizQuestion(
    val questionId: Long,
    val question: String,
    val answers: List<NetworkQuizAnswer>
)
