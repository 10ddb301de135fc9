package pl.evbevan.base.datasource.mapper.quiz

import javax.inject.Inject

import pl.evbevan.base.datasource.model.quiz.NetworkQuizQuestion
import pl.evbevan.base.datasource.model.quiz.QuizQuestion

class QuizQuestionMapper @Inject constructor(
    private val answerMapper: QuizAnswerMapper,
) {

    /**
     * number comes from questionId, not from the question's place in the list, so gaps in
     * ids show as gaps.
     */
    fun mapToUi(model: NetworkQuizQuestion): QuizQuestion =
        model.run {
            QuizQuestion(
                id = questionId,
                number = questionId.toInt(),
                question = question,
                answers = answerMapper.mapToUi(answers)
            )
        }
}
