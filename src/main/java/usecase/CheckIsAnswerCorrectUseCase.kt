package usecase

/**
 * Whether [userAnswer] is one of the accepted titles; letter case and spaces do not count. A blank
 * answer fails.
 */
class CheckIsAnswerCorrectUseCase {
    operator fun invoke(userAnswer: String, solutions: List<String>): Result<Boolean> = runCatching {
        require(userAnswer.isNotBlank()) { "empty answer" }
        val answer = normalize(userAnswer)
        solutions.any { normalize(it) == answer }
    }

    private fun normalize(text: String) = text.filterNot { it.isWhitespace() }.lowercase()
}
