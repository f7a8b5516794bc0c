package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Party member; photo and badges are non-null, so both are expected present.
 */
data class PartyUserResponse(
    @c_2("id")
    val id: String,
    @c_2("type")
    val type: String,
    @c_2("name")
    val name: String,
    @c_2("photo")
    val photo: ImageResponse,
    @c_2("badges")
    val badges: List<String>
)
