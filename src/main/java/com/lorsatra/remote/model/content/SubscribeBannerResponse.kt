/*
 * Holds a subscribe banner's text and optional button; both may be null.
 */
package com.lorsatra.remote.model.content

import com.google.gson.annotations.SerializedName

data class SubscribeBannerResponse(
    @SerializedName("text") val text: String?,
    @SerializedName("button") val button: SubscribeBannerButtonResponse?,
)
