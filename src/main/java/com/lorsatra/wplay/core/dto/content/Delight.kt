package com.lorsatra.wplay.core.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Defaults to false when the key is absent.
 */
data class Delight(
    @SerializedName("upselling_offer")
    val upSellingOffer: Boolean = false,
)
