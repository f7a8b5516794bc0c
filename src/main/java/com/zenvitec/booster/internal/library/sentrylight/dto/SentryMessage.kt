/*
 * Wraps the event's message text under the key "message"; the text may be null.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName

data class SentryMessage(
    @SerializedName("message")
    val message: String?
)
