package com.zenvitec.selberen.benefit.core.ad

import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.selberen.benefit.core.models.Ad
import com.zenvitec.selberen.benefit.core.network.CampaignEventServiceApi
import io.reactivex.schedulers.Schedulers

/**
 * Reports an ad's campaign events to the campaign event server. A failed report is only logged:
 * the user's action goes on either way.
 */
class CampaignEventDispatcher(
    private val campaignEventServiceApi: CampaignEventServiceApi,
) {
    /** Tells the server the user took part in the ad's mission; an ad without payload sends nothing. */
    fun dispatchMissionParticipateEvent(ad: Ad) {
        val payload = ad.payload ?: return
        campaignEventServiceApi.participate(payload)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { BuzzLog.e("CampaignEventDispatcher", "Failed to dispatch participate event", it) })
    }

    /** Calls an event url (an impression or click beacon) as the ad gives it; a failure is only logged. */
    fun requestEventUrl(url: String) {
        campaignEventServiceApi.requestEventUrl(url)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { BuzzLog.e("CampaignEventDispatcher", "Failed to request event url", it) })
    }
}
