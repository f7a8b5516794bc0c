/*
 * One page of rating comments, parsed from JSON by Gson.
 */
package com.lorsatra.remote.model.content

import com.google.gson.annotations.SerializedName
import app.paging2.CursorPagingResponse

/**
 * totalCount arrives as its own field, apart from items.size; next is nullable, so a page can come
 * without a cursor.
 */
data class ContentRatingCommentsResponse(
    @SerializedName("items") val items: List<RatingCommentResponse>,
    @SerializedName("total_count") val totalCount: Int,
    @SerializedName("next") val next: CursorPagingResponse?,
)
