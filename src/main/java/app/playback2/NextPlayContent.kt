/*
 * Describes the content queued to play next, built from a ContentDetail with count-down on and the
 * sales, purchase and service flags left at their empty defaults.
 */
package app.playback2

import com.lorsatra.domain.theater.entity.Sales

data class NextPlayContent(
    val content: ContentDetail,
    val title: String,
    val thumbnailUrl: String?,
    val countDownEnabled: Boolean = true,
    val sales: List<Sales> = emptyList(),
    val hasPurchase: Boolean = false,
    val isSvodService: Boolean = false,
    val isTvodService: Boolean = false,
) {
    companion object {
        fun fromContent(content: ContentDetail): NextPlayContent {
            // A missing long title becomes an empty string, so title is never null.
            val title = content.titles.long ?: ""
            // The thumbnail stays null if artworks or its thumbnail is missing.
            val thumbnailUrl = content.artworks?.thumbnail?.properForLargeView

            return NextPlayContent(
                content = content,
                title = title,
                thumbnailUrl = thumbnailUrl
            )
        }
    }
}
