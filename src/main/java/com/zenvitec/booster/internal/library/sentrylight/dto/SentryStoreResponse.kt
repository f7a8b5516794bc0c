package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName

/**
 * The store endpoint's answer: the id Sentry gave the stored event.
 */
data class SentryStoreResponse(
    @SerializedName("id")
    val id: String,
)
