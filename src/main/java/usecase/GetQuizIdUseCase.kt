package usecase

import com.lorsatra.wplay.feat_quiz.data.QuizRepository

/** The id of the quiz at [index] of the round being played; empty past its last quiz. */
class GetQuizIdUseCase(private val quizRepository: QuizRepository) {
    suspend operator fun invoke(index: Int): String =
        quizRepository.getLoadedQuizzes().quizzes.getOrNull(index)?.quizId.orEmpty()
}
