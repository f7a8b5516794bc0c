package usecase

import com.lorsatra.wplay.core.dto.quiz.QuizAnswer
import com.lorsatra.wplay.feat_quiz.data.QuizRepository
import kotlin.time.Duration

/**
 * Finishes a problem with [userAnswer] (empty when the user gives up): the answer is sent to the
 * server and kept on the device; the result tells whether it was right.
 */
class SubmitAnswerUseCase(
    private val quizRepository: QuizRepository,
    private val checkIsAnswerCorrect: CheckIsAnswerCorrectUseCase,
) {
    suspend operator fun invoke(
        quizzesId: String,
        quizId: String,
        quizProblemIndex: Int,
        userAnswer: String,
        solutions: List<String>,
        elapsedTime: Duration,
    ): Result<Boolean> = runCatching {
        val correct = userAnswer.isNotBlank() && checkIsAnswerCorrect(userAnswer, solutions).getOrThrow()
        quizRepository.submitAnswer(QuizAnswer(quizzesId, quizId, quizProblemIndex, correct, elapsedTime))
        correct
    }
}
