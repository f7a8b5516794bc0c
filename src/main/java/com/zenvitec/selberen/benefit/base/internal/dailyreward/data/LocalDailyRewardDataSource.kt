package com.zenvitec.selberen.benefit.base.internal.dailyreward.data

import com.zenvitec.selberen.benefit.base.internal.dailyreward.data.local.CachedDailyReward
import com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.model.DailyReward

/**
 * The device's copies of the daily reward: one in memory, one on disk, plus when the user last
 * ticked "do not show today".
 */
internal interface LocalDailyRewardDataSource {
    fun getMemoryCachedDailyReward(): DailyReward?

    fun setMemoryCachedDailyReward(dailyReward: DailyReward)

    fun getDiskCachedDailyReward(): CachedDailyReward?

    fun setDiskCachedDailyReward(cachedDailyReward: CachedDailyReward)

    fun getDoNotShowTodayCheckedTimestamp(): Long

    fun setDoNotShowTodayCheckedTimestamp(checkedTimestamp: Long)
}
