package com.zenrovel.cashblock.domain.model.remote.entity.item

/**
 * Remote settings of the reward contents; allow switches the feature on.
 */
data class RewardContentSetting(
    val allow: Boolean = false,
)
