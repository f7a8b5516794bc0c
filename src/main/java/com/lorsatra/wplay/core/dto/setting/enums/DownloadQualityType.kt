/*
 * Download quality choices, either BEST or NORMAL.
 */
package com.lorsatra.wplay.core.dto.setting.enums

enum class DownloadQualityType {
    BEST, NORMAL
}
