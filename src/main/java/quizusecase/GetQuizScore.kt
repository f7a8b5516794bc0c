package quizusecase

import com.lorsatra.wplay.core.dto.quiz.QuizScore
import com.lorsatra.wplay.feat_quiz.data.QuizRepository

/** The score card of the round [quizzesId] for the answers the user got right. */
class GetQuizScore(private val quizRepository: QuizRepository) {
    suspend operator fun invoke(quizzesId: String): Result<QuizScore> = runCatching {
        quizRepository.getScore(quizzesId, quizRepository.getAnswers(quizzesId).count { it.correct })
    }
}
