package com.zenvitec.lottery.model

import com.google.gson.annotations.SerializedName

/**
 * The user's ticket of a lottery as the lottery server sends it: the numbers drawn so far, one per
 * day.
 */
data class V1LotteryTicket(
    @SerializedName("numbers") val numbers: List<Int> = emptyList(),
    @SerializedName("lottery") val lottery: V1Lottery = V1Lottery(),
)
