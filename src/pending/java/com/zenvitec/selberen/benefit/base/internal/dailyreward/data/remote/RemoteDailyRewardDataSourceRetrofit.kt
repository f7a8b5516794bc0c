/*
 * Fetches the daily reward state and requests attendance through DailyRewardApi. Each call reads
 * credentials from the SelbeRenBenefitBase singleton, prefixes the token with "Bearer " and passes
 * the constructor's unit id. The request runs on the IO scheduler, results are observed on the
 * Android main thread, and the mapping to DailyReward happens there.
 */
package com.zenvitec.selberen.benefit.base.internal.dailyreward.data.remote

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.base.internal.dailyreward.data.RemoteDailyRewardDataSource
import com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.model.DailyReward
import io.reactivex.Single

internal class RemoteDailyRewardDataSourceRetrofit(private val unitId: String, private val dailyRewardApi: DailyRewardApi):
    RemoteDailyRewardDataSource {

    override fun fetchDailyReward(): Single<DailyReward> {
        // Values are read at call time, so a token changed in authManager is used by the next
        // call.
        val authToken = SelbeRenBenefitBase.getInstance().core.authManager.authToken
        val appId = SelbeRenBenefitBase.getInstance().config.appId
        // The force-unwrap throws NullPointerException synchronously while the Single is built,
        // not through onError, if no user id is set.
        val userId = SelbeRenBenefitBase.getInstance().core.userProfile.userId!!
        return dailyRewardApi.fetchDailyReward(
            "Bearer "+ authToken,
            unitId, userId, appId
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map { it.toDailyReward() }
    }

    /**
     * Unlike the fetch, this call sends no user id or app id.
     */
    override fun requestDailyRewardAttendance(rewardPath: String): Single<DailyReward> {
        return dailyRewardApi.requestRewardAttendance(
            "Bearer "+ SelbeRenBenefitBase.getInstance().core.authManager.authToken,
            unitId,rewardPath
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map { it.toDailyReward() }
    }
}
