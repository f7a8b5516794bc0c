/*
 * Tag payload: a header, the tag filters, and a separate list of suggested tag filters.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class TagResultResponse(
    @SerializedName(value = "header")
    val header: TagHeaderResponse,
    @SerializedName(value = "tags")
    val tags: List<TagFilterResponse>,
    @SerializedName(value = "suggested_tags")
    val suggestedTags: List<TagFilterResponse>,
)
