package xn

/** How far the user got through a round's quizzes: none solved, some, or all. */
enum class QuizStatus {
    FIRST,
    IN_PROGRESS,
    FINISHED,
}
