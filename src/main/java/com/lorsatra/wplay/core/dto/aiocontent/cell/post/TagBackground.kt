/*
 * Tag background styling: a color, a tint color and optional media.
 */
package com.lorsatra.wplay.core.dto.aiocontent.cell.post

import com.lorsatra.wplay.core.dto.aiocontent.Media

data class TagBackground(
    val color: String,
    val tintColor: String,
    val png: Media?,
)
