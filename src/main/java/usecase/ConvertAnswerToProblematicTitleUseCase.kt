package usecase

import com.lorsatra.wplay.core.dto.quiz.Problem

/** The title to guess: its words, and its length in letters (spaces left out). */
class ConvertAnswerToProblematicTitleUseCase(
    private val convertAnswerToSolution: ConvertAnswerToSolutionUseCase,
) {
    operator fun invoke(answer: String): Problem {
        val words = convertAnswerToSolution(answer).firstOrNull().orEmpty().split(' ').filter { it.isNotEmpty() }
        return Problem(words.sumOf { it.length }, words)
    }
}
