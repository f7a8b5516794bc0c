package navargs

import com.lorsatra.wplay.core.dto.quiz.QuizSource
import kotlin.time.Duration

/** The clip a quiz plays: its sources, and the part of the stream from startPosition for duration. */
data class QuizVideoArgs(
    val sources: List<QuizSource>,
    val startPosition: Duration,
    val duration: Duration,
)
