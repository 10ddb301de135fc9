/*
 * Immutable quiz record: form id, name, three result texts, nested questions.
 */
package pl.evbevan.base.datasource.model.quiz

data class NetworkQuiz(
    val formId: Long,
    val name: String,
    val goodResult: String,
    val mediocreResult: String,
    val badResult: String,
    val questions: List<NetworkQuizQuestion>
)
