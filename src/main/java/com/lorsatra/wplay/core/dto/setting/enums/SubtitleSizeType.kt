/*
 * Three subtitle size choices, from SMALL through LARGE.
 */
package com.lorsatra.wplay.core.dto.setting.enums

enum class SubtitleSizeType {
    SMALL, MEDIUM, LARGE
}
