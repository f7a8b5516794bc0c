/*
 * Holds one throwable's frames, which SentryException.of orders from the outermost call first.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName

data class SentryStackTrace(
    @SerializedName("frames")
    val frames: List<SentryStackTraceFrame>
)
