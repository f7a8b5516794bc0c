package com.zenvitec.selberen.benefit.core.reward.data.source.remote

import com.zenvitec.selberen.benefit.core.models.BaseReward
import com.zenvitec.selberen.benefit.core.network.BaseRewardServiceApi
import com.zenvitec.selberen.benefit.core.reward.data.source.BaseRewardDataSource
import com.zenvitec.selberen.benefit.core.reward.domain.model.CreateBaseRewardRequest
import io.reactivex.Completable
import io.reactivex.Single

class BaseRewardDataSourceRetrofit(
    private val baseRewardServiceApi: BaseRewardServiceApi,
) : BaseRewardDataSource {
    override fun fetchFeedBaseReward(
        appId: String,
        publisherUserId: String,
        adId: String?,
        deviceId: Long,
        unitId: String?,
    ): Single<BaseReward> =
        baseRewardServiceApi.getFeedBaseReward(appId, publisherUserId, adId, deviceId, unitId)

    override fun createBaseReward(request: CreateBaseRewardRequest): Completable =
        baseRewardServiceApi.createBaseReward(request.appId, request)
}
