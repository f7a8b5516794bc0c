/*
 * Mutable reward amount, title and message, all defaulting to empty strings.
 */
package com.zenrovel.cashblock.domain.model.rewardhbox.entity

data class RewardBoxReward(
    var rewardAmount: String = "",
    var rewardTitle: String = "",
    var rewardMessage: String = ""
)
