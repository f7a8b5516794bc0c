package com.zenvitec.selberen.benefit.core.ad.data.source.remote

import com.zenvitec.selberen.benefit.core.ad.data.source.EventUrlDataSource
import com.zenvitec.selberen.benefit.core.network.CampaignEventServiceApi
import io.reactivex.Completable

/**
 * Calls an event url that the ad itself carries (impression, click and the like), as given.
 */
class EventUrlDataSourceRetrofit(
    private val campaignEventServiceApi: CampaignEventServiceApi,
) : EventUrlDataSource {
    override fun requestEventUrl(url: String): Completable =
        campaignEventServiceApi.requestEventUrl(url)
}
