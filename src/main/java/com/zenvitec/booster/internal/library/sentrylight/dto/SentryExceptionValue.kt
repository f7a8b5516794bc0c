/*
 * Describes one throwable in the exception list by its simple class name, message, package name
 * and stack trace; the message and package may be null.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName

data class SentryExceptionValue(
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("module")
    val module: String? = null,
    @SerializedName("stacktrace")
    val stacktrace: SentryStackTrace
)
