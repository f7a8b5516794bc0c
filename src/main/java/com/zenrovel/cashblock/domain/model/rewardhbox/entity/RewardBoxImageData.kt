/*
 * One reward-box image: its URL, its placement type and its display order.
 */
package com.zenrovel.cashblock.domain.model.rewardhbox.entity

data class RewardBoxImageData(
    val locateType: RewardBoxImageLocateType,
    val displayOrder: Int,
    val imageUrl: String
)
