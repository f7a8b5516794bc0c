package quizresult

import com.lorsatra.wplay.core.dto.quiz.Problem
import navargs.QuizVideoArgs

/**
 * What the result screen shows after a problem: the answer, how the user did, the share of users who
 * got it right (a percentage; negative when unknown) and whether the user keeps the content.
 */
data class QuizProblemResult(
    val isLoading: Boolean,
    val problemNumber: Int,
    val quizTotalProblemCount: Int,
    val problem: Problem,
    val quizVideoArgs: QuizVideoArgs,
    val result: AnswerResult,
    val correctRate: Int,
    val isWished: Boolean,
    val isLastProblem: Boolean,
)
