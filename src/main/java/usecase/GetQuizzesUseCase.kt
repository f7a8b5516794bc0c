package usecase

import com.lorsatra.wplay.core.dto.quiz.Quizzes
import com.lorsatra.wplay.feat_quiz.data.QuizRepository
import kotlinx.coroutines.flow.Flow

/** The running round of quizzes. */
class GetQuizzesUseCase(private val quizRepository: QuizRepository) {
    operator fun invoke(): Flow<Quizzes> = quizRepository.getQuizzes()
}
