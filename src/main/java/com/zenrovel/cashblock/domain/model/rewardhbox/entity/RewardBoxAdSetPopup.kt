/*
 * Groups ad popup settings in a data class where every field has a default, so a bare constructor
 * call gives adUse true and adPass false; copy() reuses the same adUnusualNetwork list.
 */
package com.zenrovel.cashblock.domain.model.rewardhbox.entity

data class RewardBoxAdSetPopup(
    val adUse: Boolean = true,
    val adPass: Boolean = false,
    val adTiming: Int = 7,
    val adCloseButtonDelayTime: Long = 0L,
    val adCloseButtonSizeRate: Float = 1.0f,
    val adCloseButtonPositionRate: Float = 0.0f,
    val adCloseButtonUnusualPositionRate: Float = 1.2f,
    val adViewCenterInScreen: Boolean = false,
    val adViewPositionRate: Float = 0.5f,
    val adUnusualNetwork: MutableList<String> = mutableListOf(),
    val placementId: String = ""
)
