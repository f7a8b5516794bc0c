/*
 * Gson model of a user: id, type, name, photo and badge strings, all declared non-null.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class UserResponse(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("name") val name: String,
    @SerializedName("photo") val photo: ImageResponse,
    @SerializedName("badges") val badges: List<String>
)
