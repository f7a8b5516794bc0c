/*
 * Enumerates the two content kinds, RESUME or WATCHED.
 */
package com.lorsatra.wplay.ui.fenbevia.data

enum class FenbeViaType {
    RESUME,
    WATCHED
}
