package com.zenvitec.selberen.benefit.core.ad

import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.selberen.benefit.core.ad.domain.usecase.RequestConversionCheckUseCase
import com.zenvitec.selberen.benefit.core.ad.domain.usecase.RequestEventUrlUseCase
import com.zenvitec.selberen.benefit.core.ad.domain.usecase.RequestRewardCheckStatusUseCase
import com.zenvitec.selberen.benefit.core.ad.domain.usecase.RequestRewardEventUseCase
import com.zenvitec.selberen.benefit.core.ad.domain.usecase.RequestRewardUseCase
import com.zenvitec.selberen.benefit.core.ad.reward.RewardErrorFactory
import com.zenvitec.selberen.benefit.core.models.Ad
import io.reactivex.schedulers.Schedulers

/**
 * Reports an ad's campaign events to the campaign event server. A failed report is only logged:
 * the user's action goes on either way. The component wires the reward, conversion-check and
 * status-check use cases with it; the events below use the event-url and reward-event ones.
 */
class CampaignEventDispatcher(
    private val requestEventUrlUseCase: RequestEventUrlUseCase,
    private val requestRewardUseCase: RequestRewardUseCase,
    private val requestRewardEventUseCase: RequestRewardEventUseCase,
    private val requestConversionCheckUseCase: RequestConversionCheckUseCase,
    private val requestRewardCheckStatusUseCase: RequestRewardCheckStatusUseCase,
    private val rewardErrorFactory: RewardErrorFactory,
) {
    /** Tells the server the user took part in the ad's mission; an ad without payload sends nothing. */
    fun dispatchMissionParticipateEvent(ad: Ad) {
        val payload = ad.payload ?: return
        requestRewardEventUseCase(payload)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { BuzzLog.e("CampaignEventDispatcher", "Failed to dispatch participate event", it) })
    }

    /** Calls an event url (an impression or click beacon) as the ad gives it; a failure is only logged. */
    fun requestEventUrl(url: String) {
        requestEventUrlUseCase(url)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { BuzzLog.e("CampaignEventDispatcher", "Failed to request event url", it) })
    }
}
