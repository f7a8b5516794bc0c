/*
 * Top-level wrapper of a feed page; result is null when the JSON lacks it.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class ForYouResponse(
    @SerializedName("result") val result: ForYouResultResponse?
)
