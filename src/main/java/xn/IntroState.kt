package xn

/**
 * What the quiz intro shows: the round's title, round and description over its background image,
 * and how far the user got (which decides the start button).
 */
data class IntroState(
    private val _isLoading: Boolean,
    val title: String,
    val round: String,
    val description: String,
    val backgroundImage: String,
    val quizStatus: QuizStatus,
) {
    val isLoading: Boolean get() = _isLoading
}
