/*
 * Quiz record without id or name: three result texts and questions.
 */
package pl.evbevan.base.datasource.model.quiz

data class Quiz(
    val goodResult: String,
    val mediocreResult: String,
    val badResult: String,
    val questions: List<QuizQuestion>
)
