/*
 * Tracks which native ad the user clicked and, each time that ad's state is refreshed, decides
 * whether to show an overlay of extra content over it, close the overlay, or leave it alone.
 * updateOverlayState and updateParticipatedOverlayState are the entry points. Each looks up an
 * AlmeLinService for the ad's unit id and feed unit id, and stops when that service is missing or
 * its remote config is off. Otherwise it runs the checks in shouldShowOverlay and then
 * showOverlay. Each instance keeps clickedNativeAd and isAlmeLinShown, while almeLinContent sits
 * in the companion and is shared by all instances. onNativeAdClicked must run before
 * updateOverlayState can show anything, because that path needs the ad to match clickedNativeAd.
 */
package com.zenvitec.selberen.benefit.nativead.presentation

import com.zenvitec.selberen.benefit.core.ad.domain.model.PriorityContentClickEvent
import com.zenvitec.selberen.benefit.nativead.domain.AlmeLinContent
import com.zenvitec.selberen.benefit.nativead.domain.AlmeLinService
import com.zenvitec.selberen.benefit.nativead.domain.NativeType
import com.zenvitec.selberen.benefit.nativead2.api.NativeAd2View
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.booster.internal.library.logger.BuzzLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AlmeLinViewModel(
    private val nativeType: NativeType,
) {
    companion object {
        private const val TAG = "AlmeLinViewModel"
        /**
         * Lives in the companion, so every instance reads and overwrites the same content,
         * whatever its nativeType. It is filled by onNativeAdClicked and updateAlmeLinOverlay and
         * read by showOverlay and onOverlayClick.
         */
        var almeLinContent: AlmeLinContent? = null

        fun almeLinRemoteConfigEnabled(
            nativeType: NativeType,
            nativeAdId: String?,
            feedUnitId: String?,
        ): Boolean {
            // Returns false when no service instance exists for these ids.
            return AlmeLinService.getInstance(nativeType, nativeAdId, feedUnitId)?.getAlmeLinRemoteConfigEnabled() ?: false
        }
    }

    var clickedNativeAd: NativeAd? = null
    var isAlmeLinShown = false

    /**
     * Compares by id rather than by object identity, so a different NativeAd object with the same
     * id still counts as clicked; returns false when nothing has been clicked.
     */
    fun isClickedNativeAd(nativeAd: NativeAd): Boolean = clickedNativeAd?.let { nativeAd.id == it.id } ?: run { false }

    /**
     * Resets only this instance's two fields: it neither records a close time nor clears the
     * shared almeLinContent.
     */
    fun closeOverlay() {
        clickedNativeAd = null
        isAlmeLinShown = false
    }

    fun onNativeAdClicked(
        nativeAd: NativeAd,
        feedUnitId: String?,
        lifecycleScope: CoroutineScope?,
    ) {
        BuzzLog.d(TAG, "[Overlay] onNativeAdClicked\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n")

        clickedNativeAd = nativeAd

        // clickedNativeAd is set before this lookup, so when no service exists the ad still counts
        // as clicked but no content is preloaded.
        val almeLinService = AlmeLinService.getInstance(nativeType, nativeAd.unitId, feedUnitId) ?: return

        // The content loads asynchronously, and a null scope skips it entirely, so a later
        // showOverlay reports whatever content is present at that moment, possibly none.
        lifecycleScope?.launch {
            almeLinContent = almeLinService.getAlmeLinContent()
        }
    }

    fun recordCloseTime(
        nativeAd: NativeAd,
        feedUnitId: String?,
    ) {
        BuzzLog.d("TRACK_DEBUG", "[Overlay] saveLastClosedTimestamp recordCloseTime 오버레이 닫기\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n")
        BuzzLog.d(TAG, "[Overlay] recordCloseTime 오버레이 닫기\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n")

        // The close is stored with the current time in milliseconds and the NATIVE_OVERLAY_CLOSE
        // event on the service for this ad's unit.
        AlmeLinService.getInstance(nativeType, nativeAd.unitId, feedUnitId)?.let {
            it.onOverlayClosed(System.currentTimeMillis(), PriorityContentClickEvent.NATIVE_OVERLAY_CLOSE)
        }
    }

    fun onOverlayClick(
        nativeAd: NativeAd,
        feedUnitId: String,
    ) {
        BuzzLog.d(TAG, "[Overlay] onOverlayClick 오버레이 콘텐츠 클릭\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n")

        closeOverlay()

        // closeOverlay leaves almeLinContent untouched, so this captures the content that was on
        // screen. It is reported as clicked, followed by a close tagged NATIVE_OVERLAY_CLICK.
        val content = almeLinContent
        BuzzLog.d("TRACK_DEBUG", "[Overlay] saveLastClosedTimestamp recordClickAndCloseTime 오버레이 클릭\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n")
        BuzzLog.d(TAG, "[Overlay] recordClickAndCloseTime 오버레이 클릭\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n")
        AlmeLinService.getInstance(nativeType, nativeAd.unitId, feedUnitId)?.let {
            it.onOverlayClicked(content)
            it.onOverlayClosed(System.currentTimeMillis(), PriorityContentClickEvent.NATIVE_OVERLAY_CLICK)
        }
    }

    suspend fun showOverlay(
        nativeAd: NativeAd,
        feedUnitId: String?,
        overlayService: AlmeLinService,
    ) {
        // The shown event reports the content loaded earlier; fresh content is then fetched into
        // almeLinContent for the next display.
        isAlmeLinShown = true

        AlmeLinService.getInstance(nativeType, nativeAd.unitId, feedUnitId)?.onOverlayShown(almeLinContent)
        updateAlmeLinOverlay(overlayService)
    }

    fun shouldShowOverlay(
        nativeAd: NativeAd,
        nextNativeAd: NativeAd?,
        overlayService: AlmeLinService,
    ): Boolean {
        val isAlmeLinNotShown = !isAlmeLinShown
        val isClickedNativeAd = isClickedNativeAd(nativeAd)
        val isVideoType = nativeAd.ad.creative?.isVideoType == true
        val isNotVideoType = !isVideoType
        val isParticipating = nativeAd.isParticipating
        val canRefreshNativeAd = NativeAd2View.canRefreshNativeAd2(nativeAd)
        val isClosedOverlayIntervalPassed = overlayService.isClosedOverlayIntervalPassed(System.currentTimeMillis())
        val canShowOverlayRevenueType: Boolean = overlayService.canShowOverlayRevenueType(nextNativeAd)
        // A participating ad satisfies both OR groups by itself, so its refresh and revenue-type
        // results do not matter. A non-participating ad needs canRefreshNativeAd and
        // canShowOverlayRevenueType both true. Video ads never pass, and once isAlmeLinShown is
        // true nothing passes again until closeOverlay resets it.
        val shouldShowOverlay =
            isAlmeLinNotShown &&
                isClickedNativeAd &&
                isNotVideoType &&
                (isParticipating || canRefreshNativeAd) &&
                isClosedOverlayIntervalPassed &&
                (isParticipating || canShowOverlayRevenueType)

        BuzzLog.d(
            TAG,
            "[Overlay] shouldShowOverlay = $shouldShowOverlay" +
                "\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}" + "\n\tisAlmeLinNotShown: $isAlmeLinNotShown" +
                "\n\tisClickedNativeAd: $isClickedNativeAd" +
                "\n\tisNotVideoType: $isNotVideoType" +
                "\n\t(isParticipating || canRefreshNativeAd): ($isParticipating || $canRefreshNativeAd) = ${isParticipating || canRefreshNativeAd}" +
                "\n\tisClosedOverlayIntervalPassed: $isClosedOverlayIntervalPassed" +
                "\n\t(isParticipating || canShowOverlayRevenueType): ($isParticipating || $canShowOverlayRevenueType) = ${isParticipating || canShowOverlayRevenueType}\n",
        )

        return shouldShowOverlay
    }

    suspend fun updateAlmeLinOverlay(overlayService: AlmeLinService) {
        BuzzLog.d(TAG, "[Overlay] updateAlmeLinOverlay")
        almeLinContent = overlayService.getAlmeLinContent()
    }

    suspend fun updateOverlayState(
        nativeAd: NativeAd,
        nextNativeAd: NativeAd?,
        feedUnitId: String?,
        isNativeAdVisible: Boolean,
    ): Boolean {
        val almeLinService = AlmeLinService.getInstance(nativeType, nativeAd.unitId, feedUnitId)
        var shouldShowOverlay = false

        if (almeLinService == null) return shouldShowOverlay

        // With the feature switched off, the state is reset but no close time is recorded.
        if (!almeLinService.getAlmeLinRemoteConfigEnabled()) {
            BuzzLog.d(TAG, "[Overlay] updateOverlayState almeLinEnabled false 네이티브 오버레이 기능이 꺼져있습니다.")
            closeOverlay()
            return shouldShowOverlay
        }

        if (isClickedNativeAd(nativeAd)) {
            // Visible: re-evaluate and show or close. Hidden while shown: close and record the
            // close time. Hidden and not shown: keep the clicked ad so it can still show once it
            // becomes visible again.
            if (isNativeAdVisible) {
                shouldShowOverlay = this.shouldShowOverlay(nativeAd, nextNativeAd, almeLinService)
                if (shouldShowOverlay) {
                    BuzzLog.d(TAG, "[Overlay] updateOverlayState shouldShowOverlay true overly 보이기 처리: nativeAd.title: ${nativeAd.title}")
                    showOverlay(nativeAd, feedUnitId, almeLinService)
                } else {
                    BuzzLog.d(TAG, "[Overlay] updateOverlayState shouldShowOverlay false overly 보이지 않아야 함: nativeAd.title: ${nativeAd.title}")
                    closeOverlay()
                }
            } else if (isAlmeLinShown) {
                BuzzLog.d(TAG, "[Overlay] updateOverlayState isAlmeLinShown true 오버레이 닫기 처리: nativeAd.title: ${nativeAd.title}")
                closeOverlay()
                recordCloseTime(nativeAd, feedUnitId)
            } else {
                BuzzLog.d(TAG, "[Overlay] updateOverlayState isAlmeLinShown false 아무 처리도 하지 않음: nativeAd.title: ${nativeAd.title}")
            }
        } else {
            BuzzLog.d(TAG, "[Overlay] updateOverlayState isClickedNativeAd false 아무 처리도 하지 않음: nativeAd.title: ${nativeAd.title}")
            // A different ad is being refreshed, so the click on the earlier ad and the shown flag
            // are dropped.
            closeOverlay()
        }

        return shouldShowOverlay
    }

    // 참여된 광고 오버레이
    suspend fun updateParticipatedOverlayState(
        nativeAd: NativeAd,
        nextNativeAd: NativeAd?,
        feedUnitId: String?,
        isNativeAdVisible: Boolean,
    ): Boolean {
        // Unlike updateOverlayState, this path needs no prior click and has no close branch. When
        // the ad is hidden or the checks fail, it returns false and leaves the state as it was.
        val almeLinService = AlmeLinService.getInstance(nativeType, nativeAd.unitId, feedUnitId)
        var shouldShowOverlay = false

        if (almeLinService == null) return shouldShowOverlay

        if (!almeLinService.getAlmeLinRemoteConfigEnabled()) {
            BuzzLog.d(TAG, "[Overlay] updateParticipatedOverlayState almeLinEnabled false 네이티브 오버레이 기능이 꺼져있습니다.")
            closeOverlay()
            return shouldShowOverlay
        }

        // Marks this ad as clicked, so the isClickedNativeAd condition inside shouldShowOverlay
        // always holds on this path.
        clickedNativeAd = nativeAd

        // Only a visible ad can trigger showOverlay here; the remaining conditions, such as video
        // type, the close interval and the shown flag, still apply.
        if (isNativeAdVisible) {
            shouldShowOverlay = this.shouldShowOverlay(nativeAd, nextNativeAd, almeLinService)
            if (shouldShowOverlay) {
                BuzzLog.d(TAG, "[Overlay] updateParticipatedOverlayState isNativeAdVisible and shouldShowOverlay true overly 보이기 처리: nativeAd.title: ${nativeAd.title}")
                showOverlay(nativeAd, feedUnitId, almeLinService)
            }
        }

        return shouldShowOverlay
    }
}
