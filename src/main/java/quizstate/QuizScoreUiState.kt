package quizstate

/** What the score screen shows: the round, the correct count of the total and the server's score card. */
data class QuizScoreUiState(
    val isLoading: Boolean,
    val title: String,
    val round: String,
    val total: Int,
    val correct: Int,
    val imageUrl: String,
    val scoreText: String,
    val scoreSubtext: String,
    /** The score card's background colour (ARGB). */
    val resId: Int,
)
