/*
 * Video quality choices, either HIGH or NORMAL.
 */
package com.lorsatra.wplay.core.dto.setting.enums

enum class VideoQualityType {
    HIGH, NORMAL
}
