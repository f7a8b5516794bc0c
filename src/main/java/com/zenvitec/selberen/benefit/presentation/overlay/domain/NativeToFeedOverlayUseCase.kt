/*
 * Decides whether the native-to-feed overlay may be shown for a given native ad, and records when
 * it was shown. Showing needs three things together: a configured feed unit id, at least the
 * repository's minimum interval elapsed since the stored timestamp, and an ad that was both
 * impressed and clicked with a non-video creative. updateLastShownTimestamp stores the current
 * time, which starts the next interval.
 */
package com.zenvitec.selberen.benefit.presentation.overlay.domain

import com.zenvitec.selberen.benefit.core.models.Creative
import com.zenvitec.selberen.benefit.di.FeedUnitId
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.booster.internal.library.logger.BuzzLog
import javax.inject.Inject

class NativeToFeedOverlayUseCase @Inject constructor(
    private val nativeToFeedOverlayRepository: NativeToFeedOverlayRepository,
    private val timeService: TimeService,
    @FeedUnitId private val feedUnitId: String?
) {
    fun canUseNativeToFeedOverlay(nativeAd: NativeAd?): Boolean {
        val isFeedUnitIdEligible = feedUnitId != null
        val lastShownTimestamp = nativeToFeedOverlayRepository.loadLastShownTimestamp()
        val isTimestampEligible = timeService.getElapsedTimeFrom(lastShownTimestamp) >= nativeToFeedOverlayRepository.loadMinimumDisplayInterval()
        // A null ad, a null creative, or a VAST, VIDEO or VIDEO_SDK_COVI creative type makes the
        // ad ineligible.
        val isNativeAdEligible = nativeAd != null
                && nativeAd.isImpressed
                && nativeAd.isClicked
                && nativeAd.ad.creative.let { creative ->
                    creative != null
                            && creative.type != Creative.Type.VAST
                            && creative.type != Creative.Type.VIDEO
                            && creative.type != Creative.Type.VIDEO_SDK_COVI
                }

        // All three conditions are worked out before the return, so the log shows each one even
        // when an earlier one already fails.
        BuzzLog.d(TAG, "feedUnitId: $feedUnitId isTimestampEligible: $isTimestampEligible isNativeAdEligible:$isNativeAdEligible")
        return isFeedUnitIdEligible && isTimestampEligible && isNativeAdEligible
    }

    fun updateLastShownTimestamp() {
        val timestamp = timeService.getCurrentTimestamp()
        nativeToFeedOverlayRepository.saveLastShownTimestamp(timestamp)
    }

    companion object {
        private const val TAG = "NativeToFeedOverlayUseCase"
    }
}
