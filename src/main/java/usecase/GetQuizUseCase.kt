package usecase

import com.lorsatra.wplay.core.dto.quiz.Quiz
import com.lorsatra.wplay.feat_quiz.data.QuizRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The quiz at [problemIndex] of the round [quizId], as the server has it now. */
class GetQuizUseCase(private val quizRepository: QuizRepository) {
    operator fun invoke(quizId: String, problemIndex: Int): Flow<Quiz> =
        quizRepository.getQuizzes(quizId).map { it.quizzes[problemIndex] }
}
