/*
 * Holds three length variants of a content source's name, parsed by Gson.
 */
package com.lorsatra.remote.model.content

import com.google.gson.annotations.SerializedName

/**
 * Each variant is nullable, so any of them can be missing on its own.
 */
data class ContentSourceNameResponse(
    @SerializedName("short") val short: String?,
    @SerializedName("medium") val medium: String?,
    @SerializedName("long") val long: String?,
)
