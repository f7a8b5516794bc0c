/*
 * Holds one Boolean result flag, which is false unless set on construction.
 */
package com.zenrovel.cashblock.domain.model.rewardcontent.entity

internal data class RewardCompletedData(
    val result: Boolean = false
)
