package com.lorsatra.remote.model.content

import com.google.gson.annotations.SerializedName as c_2

/**
 * The button text is nullable, so a button can arrive with no label.
 */
data class SubscribeBannerButtonResponse(
    @c_2("text") val text: String?,
)
