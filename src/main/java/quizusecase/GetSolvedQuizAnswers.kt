package quizusecase

import com.lorsatra.wplay.core.dto.quiz.QuizAnswer
import com.lorsatra.wplay.feat_quiz.data.QuizRepository

/** The answers the user gave in the round [quizzesId], by problem index. */
class GetSolvedQuizAnswers(private val quizRepository: QuizRepository) {
    suspend operator fun invoke(quizzesId: String): List<QuizAnswer> = quizRepository.getAnswers(quizzesId)
}
