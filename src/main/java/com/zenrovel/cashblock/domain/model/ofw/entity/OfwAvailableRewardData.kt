/*
 * Holds a total available reward, which defaults to zero when not given.
 */
package com.zenrovel.cashblock.domain.model.ofw.entity

data class OfwAvailableRewardData(
    val totalAvailableReward: Int = 0
)
