/*
 * Builds the next-play item from an AdjacentContent, with the countdown on unless the caller turns
 * it off.
 */
package com.lorsatra.remote.model.playable

import app.mapper.toMedia

data class NextPlayContent(
    val content: AdjacentContent,
    val title: String,
    val thumbnailUrl: String?,
    val countDownEnabled: Boolean = true,
) {
    companion object {
        /**
         * A missing long title becomes "". thumbnailUrl is null if artworks, its thumbnail or the
         * toMedia() result is null.
         */
        fun fromContent(content: AdjacentContent) = NextPlayContent(
            content = content,
            title = content.titles.long ?: "",
            thumbnailUrl = content.artworks?.thumbnail?.toMedia()?.properForLargeView,
        )
    }
}
