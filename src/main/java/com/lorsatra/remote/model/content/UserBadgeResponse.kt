package com.lorsatra.remote.model.content

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key matches its code, so the JSON value and code stay the same string.
 */
enum class UserBadgeResponse(val code: String) {
    @SerializedName("official")
    OFFICIAL("official"),

    @SerializedName("watcha")
    WATCHA("watcha"),
}
