/*
 * Holds a list of rating comments, their total count, and a nullable next-page token.
 */
package app.rating5

import com.lorsatra.wplay.core.dto.aiocontent.NextPageToken

data class ContentRatingCommentItems(
    val items: List<RatingComment>,
    val totalCount: Int,
    val next: NextPageToken?,
)
