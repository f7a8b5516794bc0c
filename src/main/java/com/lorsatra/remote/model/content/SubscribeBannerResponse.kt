package com.lorsatra.remote.model.content

import com.google.gson.annotations.SerializedName as c_2

/**
 * Text and button are both optional, so callers must handle a banner missing either.
 */
data class SubscribeBannerResponse(
    @c_2("text") val text: String?,
    @c_2("button") val button: SubscribeBannerButtonResponse?,
)
