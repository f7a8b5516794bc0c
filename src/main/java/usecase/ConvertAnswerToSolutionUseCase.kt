package usecase

/** The titles a quiz accepts: its answer holds them separated by '|', the shown title first. */
class ConvertAnswerToSolutionUseCase {
    operator fun invoke(answer: String): List<String> = answer.split('|').map { it.trim() }.filter { it.isNotEmpty() }
}
