package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * rating is a Float and user is a nested UserResponse.
 */
data class CommentDetailResponse (
    @c_2("id") val id: String,
    @c_2("type") val type: String,
    @c_2("user") val user: UserResponse,
    @c_2("rating") val rating: Float,
    @c_2("text") val text: String
)
