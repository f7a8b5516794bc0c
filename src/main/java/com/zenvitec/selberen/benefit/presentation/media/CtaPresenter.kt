package com.zenvitec.selberen.benefit.presentation.media

import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.selberen.benefit.presentation.theme.CtaView

/**
 * Shows a native ad's participation state on its [CtaView]: participated, participation under
 * way, a reward still to earn (with its amount), or nothing left to earn.
 */
class CtaPresenter(private val ctaView: CtaView) {
    fun bind(nativeAd: NativeAd) {
        val callToAction = nativeAd.ad.callToAction.orEmpty()
        val availableReward = nativeAd.availableReward
        when {
            nativeAd.isParticipated -> ctaView.renderViewParticipatedState(callToAction)
            nativeAd.isParticipating -> ctaView.renderViewParticipatingState(callToAction)
            availableReward > 0 -> ctaView.renderViewRewardAvailableState(callToAction, availableReward)
            else -> ctaView.renderViewRewardNotAvailableState(callToAction)
        }
    }
}
