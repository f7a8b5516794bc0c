package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName

/**
 * One stack frame of an exception value; unknown parts stay null and are left out of the JSON.
 */
data class SentryStackTraceFrame(
    @SerializedName("filename")
    val fileName: String?,
    @SerializedName("abs_path")
    val absPath: String,
    @SerializedName("function")
    val functionName: String?,
    @SerializedName("lineno")
    val lineNumber: Int?
)
