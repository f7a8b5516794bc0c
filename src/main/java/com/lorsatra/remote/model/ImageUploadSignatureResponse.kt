/*
 * Carries the upload URL, read from the JSON key url, and null when absent.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class ImageUploadSignatureResponse(
    @SerializedName("url") val uploadUrl: String? = null
)
