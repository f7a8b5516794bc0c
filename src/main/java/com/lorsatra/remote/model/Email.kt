package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The account's e-mail address as the find-email call returns it.
 */
data class Email(
    @SerializedName("email") val email: String,
)
