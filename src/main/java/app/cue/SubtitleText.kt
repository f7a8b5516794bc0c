package app.cue

import com.lorsatra.wplay.core.view.text.FormatString

/**
 * A subtitle line given as a FormatString, with its text size in pixels (0 leaves the view's own
 * size).
 */
data class SubtitleText(
    val formatString: FormatString,
    val textSize: Float,
)
