/*
 * Holds a reward box entry for a list, plus a factory for a blank entry.
 */
package com.zenrovel.cashblock.domain.model.rewardhbox.entity

data class RewardBoxListData(
    val boxId: String,
    val boxName: String,
    val isActive: Boolean,
    val period: Int,
    val limitCount: Int,
    val remainCount: Int,
    val lotteryReward: Int
) {

    companion object {
        /**
         * Builds a blank entry with empty strings, isActive false and zero for every count, so
         * callers get a non-null value without real box data.
         */
        fun of(): RewardBoxListData {
            return RewardBoxListData(
                boxId = "",
                boxName = "",
                isActive = false,
                period = 0,
                limitCount = 0,
                remainCount = 0,
                lotteryReward = 0
            )
        }
    }
}
