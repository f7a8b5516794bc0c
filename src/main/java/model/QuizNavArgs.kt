package model

/** The problem being answered: its round, its quiz id and index, and whether it is past the round's end. */
data class QuizNavArgs(
    val quizzesId: String,
    val quizId: String,
    val quizProblemIndex: Int,
    val isLast: Boolean,
)
