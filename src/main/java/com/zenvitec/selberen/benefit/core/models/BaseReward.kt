package com.zenvitec.selberen.benefit.core.models

import com.google.gson.annotations.SerializedName

/**
 * The base reward a user can still receive on a unit: its amount, and the transaction id that
 * requesting it must quote (null when the server has none open).
 */
data class BaseReward(
    @SerializedName("amount") val amount: Int = 0,
    @SerializedName("transaction_id") val transactionId: String? = null,
)
