package com.lorsatra.remote.model.content

import com.lorsatra.remote.user.ProfilePhotoResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * Field names in the annotations are the JSON keys this response is read from. Every field is
 * non-null, so a payload missing any of them breaks these guarantees.
 */
data class UserModelResponse(
    @c_2("id")
    val id: String,
    @c_2("name")
    val name: String,
    @c_2("photo")
    val photo: ProfilePhotoResponse,
    @c_2("badges")
    val badges: List<UserBadgeResponse>,
)
