package com.zenvitec.selberen.benefit.base.internal.elrerex.data.remote

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so a response may omit the amount, the message or the continuous
 * reward.
 */
internal data class ElreRexRewardDto(
    @c_2("reward_amount") val rewardAmount: Int?,
    @c_2("message") val message: String?,
    @c_2("continuous") val continuousDto: ContinuousDto?,
) {
    /**
     * Reward for a continuous streak, with the same shape as the daily reward.
     */
    data class ContinuousDto(
        @c_2("reward_amount") val rewardAmount: Int?,
        @c_2("message") val message: String?,
    )
}
