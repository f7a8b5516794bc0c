package com.zenvitec.selberen.benefit.core.reward.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Body of a base reward request: who receives it, on which unit, and the transaction id the
 * fetched [com.zenvitec.selberen.benefit.core.models.BaseReward] carried.
 */
data class CreateBaseRewardRequest(
    @SerializedName("app_id") val appId: String,
    @SerializedName("publisher_user_id") val publisherUserId: String,
    @SerializedName("ifa") val adId: String?,
    @SerializedName("amount") val amount: Int,
    @SerializedName("unit_id") val unitId: String?,
    @SerializedName("transaction_id") val transactionId: String,
)
