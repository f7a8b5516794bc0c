package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Login metadata; releaseDormancyMessage is null when no dormancy message is sent.
 */
data class LoginMetadata(
    @c_2("release_dormancy_message")
    val releaseDormancyMessage: String? = null,
)
