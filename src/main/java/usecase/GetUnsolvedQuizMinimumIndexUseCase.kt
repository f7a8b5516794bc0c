package usecase

import com.lorsatra.wplay.feat_quiz.data.QuizRepository

/** The first index of the round [quizzesId] that the user has not answered yet. */
class GetUnsolvedQuizMinimumIndexUseCase(private val quizRepository: QuizRepository) {
    suspend operator fun invoke(quizzesId: String): Int {
        val solved = quizRepository.getAnswers(quizzesId).map { it.quizIndex }.toSet()
        return generateSequence(0) { it + 1 }.first { it !in solved }
    }
}
