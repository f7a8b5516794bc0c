/*
 * Holds extra login data; so far only an optional dormancy-release message.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class LoginMetadata(
    @SerializedName("release_dormancy_message")
    val releaseDormancyMessage: String? = null,
)
