package com.lorsatra.remote.model.content

import com.google.gson.annotations.SerializedName as c_2

/**
 * Rating, comment and wish are nullable, so a user may appear with any of them absent.
 */
data class RatingCommentResponse(
    @c_2("user")
    val userModel: UserModelResponse,
    @c_2("rating")
    val rating: Float?,
    @c_2("comment")
    val comment: CommentResponse?,
    @c_2("wish")
    val wish: Boolean?,
)
