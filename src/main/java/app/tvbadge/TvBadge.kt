/*
 * Holds a badge's formatted text and color; the background color defaults to null.
 */
package app.tvbadge

import com.lorsatra.wplay.core.view.text.FormatString

data class TvBadge(
    val text: FormatString,
    val color: String,
    val backgroundColor: String? = null,
)
