package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * The account's e-mail address as the find-email call returns it.
 */
data class Email(
    @c_2("email") val email: String,
)
