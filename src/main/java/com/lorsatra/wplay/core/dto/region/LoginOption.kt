/*
 * Login providers; Gson reads and writes each constant by its @SerializedName key.
 */
package com.lorsatra.wplay.core.dto.region

import com.google.gson.annotations.SerializedName

/**
 * serverKnownName repeats the JSON key as a plain string, so code can use it without Gson.
 */
enum class LoginOption(val serverKnownName: String) {

    @SerializedName(value = "facebook")
    Facebook("facebook"),

    @SerializedName(value = "line")
    Line("line"),

    @SerializedName(value = "twitter")
    Twitter("twitter"),

    @SerializedName(value = "kakao")
    Kakao("kakao"),

    @SerializedName(value = "apple")
    Apple("apple"),

    @SerializedName(value = "google")
    Google("google"),

    @SerializedName(value = "email")
    Email("email");
}
