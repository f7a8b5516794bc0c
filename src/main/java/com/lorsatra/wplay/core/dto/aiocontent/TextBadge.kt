/*
 * A badge's display text paired with its color, both kept as plain strings.
 */
package com.lorsatra.wplay.core.dto.aiocontent

data class TextBadge(
    val text: String,
    val color: String
)
