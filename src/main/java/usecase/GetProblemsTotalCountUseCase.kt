package usecase

import com.lorsatra.wplay.feat_quiz.data.QuizRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** How many quizzes the round being played holds. */
class GetProblemsTotalCountUseCase(private val quizRepository: QuizRepository) {
    operator fun invoke(): Flow<Int> = flow { emit(quizRepository.getLoadedQuizzes().quizzes.size) }
}
