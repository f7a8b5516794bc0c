package com.zenrovel.cashblock.domain.model.remote.entity.item

/**
 * Remote settings of the reward banner; allow switches the feature on.
 */
data class RewardBannerSetting(
    val allow: Boolean = false,
)
