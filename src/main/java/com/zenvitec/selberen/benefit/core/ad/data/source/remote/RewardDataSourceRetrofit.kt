package com.zenvitec.selberen.benefit.core.ad.data.source.remote

import com.zenvitec.selberen.benefit.core.ad.PostRewardParamBuilder
import com.zenvitec.selberen.benefit.core.ad.data.source.RewardDataSource
import com.zenvitec.selberen.benefit.core.ad.domain.model.RewardStatusCheckResponse
import com.zenvitec.selberen.benefit.core.network.CampaignEventServiceApi
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Asks the check url that the ad carries for the reward's status, and reports an ad's reward event
 * (mission participation) to the campaign event server.
 */
class RewardDataSourceRetrofit(
    private val campaignEventServiceApi: CampaignEventServiceApi,
    private val postRewardParamBuilder: PostRewardParamBuilder,
    private val appId: String,
) : RewardDataSource {
    override fun requestStatusCheck(requestCheckUrl: String): Single<RewardStatusCheckResponse> =
        campaignEventServiceApi.requestStatusCheck(requestCheckUrl)

    override fun requestRewardEvent(payload: String): Completable =
        campaignEventServiceApi.participate(payload)
}
