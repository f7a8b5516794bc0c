package quizusecase

import com.lorsatra.wplay.feat_quiz.data.QuizRepository

/** Forgets the user's answers of the round [quizzesId], so it can be played again from its first quiz. */
class ClearThisSession(private val quizRepository: QuizRepository) {
    suspend operator fun invoke(quizzesId: String) = quizRepository.clearAnswers(quizzesId)
}
