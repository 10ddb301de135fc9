/*
 * Builds the UI quiz from a network quiz: the three result values pass through unchanged, and each
 * question goes to the question mapper, which also maps its answers.
 */
package pl.evbevan.base.datasource.mapper.quiz

import javax.inject.Inject

import pl.evbevan.base.datasource.model.quiz.NetworkQuiz
import pl.evbevan.base.datasource.model.quiz.Quiz

class QuizMapper @Inject constructor(
    private val questionMapper: QuizQuestionMapper,
) {

    fun mapToUi(model: NetworkQuiz): Quiz =
        model.run {
            Quiz(
                goodResult = goodResult,
                mediocreResult = mediocreResult,
                badResult = badResult,
                questions = questions.map { questionMapper.mapToUi(it) },
            )
        }
}
