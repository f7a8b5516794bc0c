/*
 * Enumerates the two page modes, PLAY or DELETE.
 */
package com.lorsatra.wplay.ui.fenbevia.data

enum class FenbeViaPageType {
    PLAY,
    DELETE,
}
