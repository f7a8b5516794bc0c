/*
 * Holds the close ad settings; unlike the bottom banner, adUse defaults to true, while adPass
 * defaults to false.
 */
package com.zenrovel.cashblock.domain.model.rewardhbox.entity

data class RewardBoxAdSetClose(
    val adUse: Boolean = true,
    val adPass: Boolean = false,
    val placementId: String = ""
)
