/*
 * Bundles age, ratings, formatted duration, episode count and badges nested in
 * TvContentDetailHeader.
 */
package com.lorsatra.tv.detail.viewmodel

import com.lorsatra.wplay.core.view.text.FormatString
import ui.badge.DisplayBadge

data class TvContentDetailSpec(val age: String, val predictRating: Float, val averageRating: Float, val duration: FormatString?, val episodeCount: Int, val badges: List<DisplayBadge>) {
    companion object {
        /**
         * Empty age is the string "0", not blank.
         */
        val Empty = TvContentDetailSpec("0", 0f, 0f, null, 0, emptyList())
    }
}
