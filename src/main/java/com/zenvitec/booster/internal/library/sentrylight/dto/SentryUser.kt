package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName

/**
 * The user an event is reported for; null when no user is set.
 */
data class SentryUser(
    @SerializedName("id")
    val id: String?
)
