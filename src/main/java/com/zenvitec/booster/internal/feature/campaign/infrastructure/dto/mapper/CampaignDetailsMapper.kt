package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper

/**
 * Returns an empty string unchanged; otherwise drops index 0, so "#abc" becomes "abc".
 */
internal fun String.removeFirstCharacter(): String {
    return if (this.isEmpty()) {
        this
    } else {
        this.substring(startIndex = 1, endIndex = this.length)
    }
}
