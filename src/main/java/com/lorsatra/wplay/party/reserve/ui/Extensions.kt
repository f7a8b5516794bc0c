/*
 * Formats minutes as text: 0 becomes "00", others stay plain, so 5 gives "5".
 */
package com.lorsatra.wplay.party.reserve.ui

fun Int.minuteToString(): String {
    return if (this == 0) {
        "00"
    } else {
        this.toString()
    }
}
