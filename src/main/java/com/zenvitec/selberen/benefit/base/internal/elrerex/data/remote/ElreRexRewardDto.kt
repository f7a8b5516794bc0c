/*
 * Holds the reply to a participate request: a reward amount and message, plus an optional nested
 * block of the same shape under continuous. Every field is nullable, so absent JSON keys leave
 * nulls.
 */
package com.zenvitec.selberen.benefit.base.internal.elrerex.data.remote

import com.google.gson.annotations.SerializedName

internal data class ElreRexRewardDto(
    @SerializedName("reward_amount") val rewardAmount: Int?,
    @SerializedName("message") val message: String?,
    @SerializedName("continuous") val continuousDto: ContinuousDto?,
) {
    /**
     * Reads the same keys as the outer reward, taken from the nested continuous object.
     */
    data class ContinuousDto(
        @SerializedName("reward_amount") val rewardAmount: Int?,
        @SerializedName("message") val message: String?,
    )
}
