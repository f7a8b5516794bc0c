/*
 * Gson-mapped user record holding an id, a display name, a profile photo and a list of badges.
 */
package com.lorsatra.remote.model.content

import com.lorsatra.remote.user.ProfilePhotoResponse
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these by reflection, so a missing JSON key can still leave a non-null property
 * holding null.
 */
data class UserModelResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("photo")
    val photo: ProfilePhotoResponse,
    @SerializedName("badges")
    val badges: List<UserBadgeResponse>,
)
