package com.lorsatra.remote.model.content

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each c_2 key matches its code, so the JSON value and code stay the same string.
 */
enum class UserBadgeResponse(val code: String) {
    @c_2("official")
    OFFICIAL("official"),

    @c_2("watcha")
    WATCHA("watcha"),
}
