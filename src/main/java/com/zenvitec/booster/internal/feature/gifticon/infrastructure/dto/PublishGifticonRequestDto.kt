package com.zenvitec.booster.internal.feature.gifticon.infrastructure.dto

import com.google.gson.annotations.SerializedName as c_2

/**
 * Serialized under the key "gifticon_id".
 */
data class PublishGifticonRequestDto(
        @c_2("gifticon_id") val gifticonId: String
)
