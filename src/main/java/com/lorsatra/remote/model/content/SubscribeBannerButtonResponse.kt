/*
 * Holds a subscribe banner button's text, which may be null.
 */
package com.lorsatra.remote.model.content

import com.google.gson.annotations.SerializedName

data class SubscribeBannerButtonResponse(
    @SerializedName("text") val text: String?,
)
