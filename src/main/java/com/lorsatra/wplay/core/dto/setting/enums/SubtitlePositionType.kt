/*
 * Subtitle placement choices, either TOP or BOTTOM.
 */
package com.lorsatra.wplay.core.dto.setting.enums

enum class SubtitlePositionType {
    TOP, BOTTOM
}
