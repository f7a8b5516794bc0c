/*
 * Holds a user's rating, wish and meh counts, split between video and webtoon content.
 */
package app.rating5

data class UserActionCounts(
    val videoRatingCount: Int,
    val videoWishCount: Int,
    val videoMehCount: Int,
    val webtoonRatingCount: Int,
    val webtoonWishCount: Int,
    val webtoonMehCount: Int,
) {
    companion object {
        /**
         * One shared instance with all six counts set to zero.
         */
        val EMPTY = UserActionCounts(
            videoRatingCount = 0,
            videoWishCount = 0,
            videoMehCount = 0,
            webtoonRatingCount = 0,
            webtoonWishCount = 0,
            webtoonMehCount = 0
        )
    }
}
