package usecase

/** Stores the id of the quiz played last. */
interface SetLastPlayedQuizIdUseCase {
    operator fun invoke(quizId: String)
}
