/*
 * Turns the rewards JSON into the domain model; Gson fills fields from the singular keys point,
 * ticket, gifticon and coupon.
 */
package com.zenvitec.booster.internal.feature.reward.infrastructure.dto

import com.google.gson.annotations.SerializedName
import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards

data class MyRewardsRemoteDto(
    @SerializedName("point") val point: Int,
    @SerializedName("ticket") val ticket: Int,
    @SerializedName("gifticon") val gifticon: Int,
    @SerializedName("coupon") val coupon: Int,
) {
    /**
     * Arguments are positional, so their order must match MyRewards: points, tickets, gifticons,
     * coupons.
     */
    fun toModel(): MyRewards {
        return MyRewards(this.point, this.ticket, this.gifticon, this.coupon)
    }
}
