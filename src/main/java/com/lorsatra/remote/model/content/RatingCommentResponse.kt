/*
 * Carries one user's entry from JSON; only the user is declared non-null, so rating, comment and
 * wish may be null.
 */
package com.lorsatra.remote.model.content

import com.google.gson.annotations.SerializedName

data class RatingCommentResponse(
    @SerializedName("user")
    val userModel: UserModelResponse,
    @SerializedName("rating")
    val rating: Float?,
    @SerializedName("comment")
    val comment: CommentResponse?,
    @SerializedName("wish")
    val wish: Boolean?,
)
