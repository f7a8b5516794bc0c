/*
 * Gson model of one comment, with its id, type, posting user, float rating and text.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class CommentDetailResponse (
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("user") val user: UserResponse,
    @SerializedName("rating") val rating: Float,
    @SerializedName("text") val text: String
)
