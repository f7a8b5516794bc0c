package com.zenvitec.selberen.benefit.base.internal.dailyreward.data

import com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.model.DailyReward
import io.reactivex.Single

/**
 * The server's daily reward: the current page, and the check-in at the page's reward path.
 */
internal interface RemoteDailyRewardDataSource {
    fun fetchDailyReward(): Single<DailyReward>

    fun requestDailyRewardAttendance(rewardPath: String): Single<DailyReward>
}
