/*
 * Groups constant relative path strings: the three user paths have no trailing slash, while the
 * other three end with one.
 */
package com.lorsatra.wplay.model.contentType

object GeneralContentSchemes {
    const val WISHES = "users/me/wishes"
    const val WATCHED = "users/me/watched"
    const val WATCHINGS = "users/me/watchings"
    const val ARRIVALS = "arrivals/"
    const val CATEGORIES = "categories/"
    const val STAFF_MADES = "staffmades/"
}
