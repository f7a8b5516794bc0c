/*
 * Holds the filmed and encoded aspect ratios; either may be null.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class AspectRatioResponse(
    @SerializedName("filmed") val filmed: Float?,
    @SerializedName("encoded") val encoded: Float?,
)
