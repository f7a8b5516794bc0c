/*
 * Pairs the single INTRO constant with its string value "intro".
 */
package com.lorsatra.wplay.core.dto.wallpaper

enum class WallPaperType(
    val rawValue: String
) {
    INTRO("intro")
}
