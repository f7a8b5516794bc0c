/*
 * Implements RemoteDailyRewardDataSource over the same DailyRewardApi but passes blank strings for
 * the token, unit and user arguments. Only appKey, used as the app id, and the reward path carry
 * values.
 */
package com.zenvitec.selberen.benefit.base.internal.dailyreward.data.remote

import com.zenvitec.selberen.benefit.base.internal.dailyreward.data.RemoteDailyRewardDataSource
import com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.model.DailyReward
import io.reactivex.Single

internal class RemoteDailyRewardDataSourceStub(private val dailyRewardApi: DailyRewardApi,private val appKey:String):
    RemoteDailyRewardDataSource {

    /**
     * No subscribeOn or observeOn is applied here, so threading is left to the api and the
     * subscriber.
     */
    override fun fetchDailyReward(): Single<DailyReward> {
        return dailyRewardApi.fetchDailyReward(
            "","",
            "",appKey
        ).map { it.toDailyReward() }
    }

    override fun requestDailyRewardAttendance(rewardPath: String): Single<DailyReward> {
        return dailyRewardApi.requestRewardAttendance(
            "","",
            rewardPath
        ).map { it.toDailyReward() }
    }
}
