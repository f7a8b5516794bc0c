package com.zenvitec.selberen.benefit.core.ad.data.source.remote

import com.zenvitec.selberen.benefit.core.ad.data.source.RewardDataSource
import com.zenvitec.selberen.benefit.core.ad.domain.model.RewardStatusCheckResponse
import com.zenvitec.selberen.benefit.core.network.CampaignEventServiceApi
import io.reactivex.Single

/**
 * Asks the check url that the ad carries for the reward's status.
 */
class RewardDataSourceRetrofit(
    private val campaignEventServiceApi: CampaignEventServiceApi,
) : RewardDataSource {
    override fun requestStatusCheck(requestCheckUrl: String): Single<RewardStatusCheckResponse> =
        campaignEventServiceApi.requestStatusCheck(requestCheckUrl)
}
