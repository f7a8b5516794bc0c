package quizresult

/** How a problem ended: answered right, or given up. */
enum class AnswerResult {
    CORRECT,
    WRONG,
}
