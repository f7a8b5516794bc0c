package uistate

import com.lorsatra.wplay.core.dto.quiz.Problem
import navargs.QuizVideoArgs

/** What the problem screen shows: its number of the total, the title to guess and the clip. */
data class QuizUiState(
    val isLoading: Boolean,
    val problemNumber: Int,
    val totalCount: Int,
    val problem: Problem,
    val playback: QuizVideoArgs,
)
