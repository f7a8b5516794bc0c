package com.zenvitec.lottery.model

import com.google.gson.annotations.SerializedName

/**
 * A lottery as the lottery server sends it: its id, its current day, whether a ticket can be
 * drawn today, and the winning numbers once they are known.
 */
data class V1Lottery(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("is_drawable") val isDrawable: Boolean = false,
    @SerializedName("day") val day: Int = 0,
    @SerializedName("winning_numbers") val winningNumbers: List<Int> = emptyList(),
)
