package navargs

/**
 * Where the quiz goes next: the round (parentQuizId), the next quiz's id and its index
 * (problemNumber), and whether the round is done, in which case the score follows.
 */
data class QuizNavArgs(
    val parentQuizId: String,
    val nextQuizId: String,
    val problemNumber: Int,
    val isLastProblem: Boolean,
)
