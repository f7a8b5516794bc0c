package com.lorsatra.wplay.core.dto.content

import com.google.gson.annotations.SerializedName as c_2

/**
 * Defaults to false when the key is absent.
 */
data class Delight(
    @c_2("upselling_offer")
    val upSellingOffer: Boolean = false,
)
