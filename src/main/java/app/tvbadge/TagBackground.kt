/*
 * Holds a tag background's color, tint color and an optional image.
 */
package app.tvbadge

import com.lorsatra.wplay.core.dto.aiocontent.Media

data class TagBackground(
    val color: String,
    val tintColor: String,
    val png: Media?,
)
