/*
 * Declares the daily reward data contract: two ways to get a DailyReward, an attendance request
 * keyed by a reward path, a stored timestamp, and a cache check.
 */
package com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.repository

import com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.model.DailyReward

import io.reactivex.Single

interface DailyRewardRepository {
    fun fetchDailyReward(): Single<DailyReward>
    fun getDailyReward(): Single<DailyReward>
    fun requestDailyRewardAttendance(rewardPath: String): Single<DailyReward>
    fun setDoNotShowTodayCheckedTimestamp(checkedTimestamp: Long)
    fun getDoNotShowTodayCheckedTimestamp(): Long
    fun hasDailyRewardCache(): Boolean
}
