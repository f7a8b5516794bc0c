/*
 * Shows a native ad of type NATIVE2 that can lay an overlay over itself and ask for the next ad
 * once the current one is used up. Window attach, window focus and participation events all lead
 * to updateActualVisibility. That method runs on the view tree's lifecycle scope, asks
 * overlayViewModel whether the overlay should show, then shows or hides overlayView. If the
 * overlay ends up not shown while the ad is visible, it calls refreshIfPossible, which forwards to
 * the event listener only when canRefreshNativeAd2 accepts the ad. No overlay can appear until
 * setAlmeLin creates overlayView, and setViewModel supplies the next-ad preview used in each
 * overlay decision.
 */
package com.zenvitec.selberen.benefit.nativead2.api

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zenvitec.selberen.benefit.core.models.Ad
import com.zenvitec.selberen.benefit.nativead.R
import com.zenvitec.selberen.benefit.nativead.domain.NativeType
import com.zenvitec.selberen.benefit.nativead.presentation.AlmeLinView
import com.zenvitec.selberen.benefit.nativead.presentation.AlmeLinViewModel
import com.zenvitec.selberen.benefit.nativead.presentation.OnOverlayClickListener
import com.zenvitec.selberen.benefit.nativead2.internal.presentation.NativeAd2ViewEventListener
import com.zenvitec.selberen.benefit.nativead2.internal.presentation.NativeAd2ViewModel
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdView
import com.zenvitec.selberen.benefit.presentation.navigation.SelbeRenNavigator
import com.zenvitec.selberen.benefit.presentation.reward.RewardResult
import com.zenvitec.booster.internal.library.logger.BuzzLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NativeAd2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NativeAdView(context, attrs, defStyleAttr) {
    /**
     * One fixed type, reused by overlayViewModel, getNativeType and the remote config check in
     * setAlmeLin.
     */
    private val nativeType: NativeType = NativeType.NATIVE2
    override fun getNativeType() = nativeType

    internal val overlayViewModel = AlmeLinViewModel(nativeType)
    private var overlayView: AlmeLinView? = null

    /**
     * Both the ad and the navigator's unitId must be present, or the click does nothing. Otherwise
     * it navigates with the shared content's deeplink and content type, reports the click, and
     * then hides the overlay.
     */
    private val overlayClickListener = object : OnOverlayClickListener {
        override fun onOverlayClick() {
            val nativeAd = getNativeAd() ?: return
            val unitId = selbeRenNavigator?.unitId ?: return
            navigateToFeed(AlmeLinViewModel.almeLinContent?.deeplink, AlmeLinViewModel.almeLinContent?.contentType)
            overlayViewModel.onOverlayClick(nativeAd, unitId)
            overlayView?.setOverlayGone()
        }
    }

    // Window focus changes affect whether the ad counts as visible
    private val windowFocusChangeListener = ViewTreeObserver.OnWindowFocusChangeListener { updateActualVisibility() }

    /**
     * Stays null until setViewModel is called; while null, the next-ad preview passed to the
     * overlay decision is null.
     */
    private var viewModel: NativeAd2ViewModel? = null
    /**
     * Kept because the ad counts as visible only when it is both attached and has window focus.
     */
    private var attachedToWindow = false
    private var isFeedPromotionView = false

    internal fun setViewModel(viewModel: NativeAd2ViewModel) {
        this.viewModel = viewModel
    }

    override fun isFeedPromotionView(): Boolean = isFeedPromotionView

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on attach and removed on detach, so focus changes only trigger a visibility
        // check while the view is in a window.
        viewTreeObserver.addOnWindowFocusChangeListener(windowFocusChangeListener)
        setAttachedToWindow(true)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnWindowFocusChangeListener(windowFocusChangeListener)
        super.onDetachedFromWindow()
        setAttachedToWindow(false)
    }

    /**
     * Returns true in every path, even with no ad set. The click goes to overlayViewModel together
     * with the view tree's lifecycle scope, which may be null.
     */
    override fun onClickEvent(): Boolean {
        val nativeAd = getNativeAd() ?: return true

        val unitId = selbeRenNavigator?.unitId
        overlayViewModel.onNativeAdClicked(nativeAd, unitId, lifecycleScope)
        return true
    }

    private var eventListener: NativeAd2ViewEventListener? = null

    internal fun setNativeAd2ViewEventListener(nativeAd2ViewEventListener: NativeAd2ViewEventListener?) {
        eventListener = nativeAd2ViewEventListener
    }

    /**
     * Setting the flag to true hides the overlay at once. Setting it to false only changes what
     * isFeedPromotionView returns and does not show the overlay again.
     */
    override fun setFeedPromotionView(isFeedPromotionView: Boolean) {
        this.isFeedPromotionView = isFeedPromotionView
        if (isFeedPromotionView) {
            BuzzLog.d(TAG, "[Overlay] set isFeedPromotionView to true ->")
            overlayView?.visibility = View.GONE
        }
    }

    override fun setNativeAd(nativeAd: NativeAd?) {
        super.setNativeAd(nativeAd)
        // Only onParticipated acts: it reruns the visibility check in participated mode, while the
        // other callbacks are left empty.
        nativeAd?.addNativeAdEventListener(object : NativeAdEventListener {
            override fun onImpressed(nativeAd: NativeAd) {
            }

            override fun onClicked(nativeAd: NativeAd) {
            }

            override fun onParticipated(nativeAd: NativeAd) {
                BuzzLog.d(TAG, "onParticipated: ${nativeAd.title}")
                updateActualVisibility(fromParticipatedUpdate = true)
            }

            override fun onRewardRequested(nativeAd: NativeAd) {
            }

            override fun onRewarded(nativeAd: NativeAd, nativeAdRewardResult: RewardResult) {
            }
        })
    }

    private fun setAttachedToWindow(attachedToWindow: Boolean) {
        this.attachedToWindow = attachedToWindow
        BuzzLog.d(TAG, "[Overlay] set attachedToWindow to $attachedToWindow ->")
        updateActualVisibility()
    }

    /**
     * Visibility is read before the coroutine starts, so the launched work uses the state at call
     * time. For example, attached but without window focus gives false, the overlay is hidden in
     * normal mode, and no refresh is attempted. With no lifecycle owner, lifecycleScope is null
     * and nothing runs.
     */
    internal fun updateActualVisibility(fromParticipatedUpdate: Boolean = false) {
        val isNativeAdVisible = attachedToWindow && hasWindowFocus()

        lifecycleScope?.launch {
            val nativeAd = getNativeAd() ?: return@launch
            BuzzLog.d(
                TAG,
                "[Overlay] NativeAd2View updateActualVisibility 네이티브 가시성 변경 -> 오버레이 상태 업데이트" +
                    "\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}" +
                    "\n\tisNativeAdVisible: $isNativeAdVisible almeLinView: ${overlayView.toString()}" +
                    "\n",
            )
            val isShownOverlay = showOverlayIfPossible(nativeAd, isNativeAdVisible, fromParticipatedUpdate)

            if (!isShownOverlay) {
                BuzzLog.d(
                    TAG,
                    "[Overlay] NativeAd2View updateActualVisibility 네이티브 가시성 변경 오버레이 띄우기 실패 isNativeAdVisible = $isNativeAdVisible" +
                        "\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}" +
                        "\n",
                )

                // A refresh is tried only when the ad is visible but the overlay is not shown. A
                // detached view or one without focus never refreshes from here.
                if (isNativeAdVisible) {
                    BuzzLog.d(
                        TAG,
                        "[Overlay] NativeAd2View updateActualVisibility 광고 갱신 시도" +
                            "\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}" +
                            "\n",
                    )
                    refreshIfPossible()
                }
            }
        }
    }

    /**
     * Does nothing when no ad is set, when canRefreshNativeAd2 rejects the ad, or when no event
     * listener has been set.
     */
    fun refreshIfPossible() {
        BuzzLog.d(TAG, "[Native 2.0] refreshIfPossible")
        val nativeAd = getNativeAd() ?: return
        if (canRefreshNativeAd2(nativeAd)) {
            eventListener?.tryLoadingNextAd()
        }
    }

    /**
     * Returns true only when the ad is visible and overlayView exists and is VISIBLE after the
     * update. The participated path uses a separate state update and never hides the overlay when
     * it declines, so an overlay already on screen stays.
     */
    private suspend fun showOverlayIfPossible(
        nativeAd: NativeAd,
        isNativeAdVisible: Boolean,
        fromParticipatedUpdate: Boolean,
    ): Boolean {
        val nextAd = viewModel?.peekNextNativeAd()
        val unitId = selbeRenNavigator?.unitId
        val shouldShowOverlay = if (!fromParticipatedUpdate) {
            overlayViewModel.updateOverlayState(nativeAd, nextAd, unitId, isNativeAdVisible)
        } else {
            overlayViewModel.updateParticipatedOverlayState(nativeAd, nextAd, unitId, isNativeAdVisible)
        }

        BuzzLog.d(
            TAG,
            "[Overlay] showOverlayIfPossible: shouldShowOverlay = $shouldShowOverlay isNativeAdVisible: $isNativeAdVisible isParticipated = $fromParticipatedUpdate" +
                "\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}" +
                "\n",
        )

        if (shouldShowOverlay) {
            // The view's current height is passed along with the shared content, the ad, the
            // unitId and the click handler.
            overlayView?.showOverlayIfPossible(
                AlmeLinViewModel.almeLinContent,
                nativeAd,
                selbeRenNavigator?.unitId,
                overlayClickListener,
                height,
            )
        } else {
            if (!fromParticipatedUpdate) {
                overlayView?.setOverlayGone()
            }
        }
        val isOverlayVisible = overlayView?.visibility == View.VISIBLE
        val isShown = isNativeAdVisible && isOverlayVisible
        BuzzLog.d("TRACK_DEBUG", "showOverlayIfPossible: result = $isShown, isNativeAdVisible = $isNativeAdVisible, visibility = $isOverlayVisible")
        return isShown
    }

    /**
     * Looked up on every access, because the owner is found through the view tree. It is null when
     * no lifecycle owner is reachable.
     */
    internal val lifecycleScope: CoroutineScope?
        get() = findViewTreeLifecycleOwner()?.lifecycleScope

    /**
     * Creates the overlay only once, so later calls are ignored even with a different layout. A
     * custom container gets the custom background and hosts the overlay; otherwise the overlay is
     * added as a child of this view with the default background.
     */
    internal fun setAlmeLin(customOverlayViewLayout: ViewGroup?) {
        if (overlayView == null) {
            overlayView = AlmeLinView(context)

            if (customOverlayViewLayout != null) {
                overlayView?.setBackgroundResource(R.drawable.buzz_native_overlay_custom_background)
                customOverlayViewLayout.addView(overlayView)
            } else {
                overlayView?.setBackgroundResource(R.drawable.buzz_native_overlay_default_background)
                addView(overlayView)
            }

            val isEnabled = AlmeLinViewModel.almeLinRemoteConfigEnabled(
                nativeType,
                nativeAd?.unitId,
                selbeRenNavigator?.unitId,
            )
            // A disabled remote config only logs a warning; the overlay has already been created
            // and added.
            if (!isEnabled) {
                BuzzLog.w(TAG, "[Overlay] Native Overlay remote config is disabled.")
            }
        }
    }

    companion object {
        /**
         * Forwards to the private showOverlayIfPossible so code outside the class can reach it;
         * like the target, it must be called from a coroutine.
         */
        @JvmStatic
        suspend fun `_access$showOverlayIfPossible`(
            view: NativeAd2View,
            nativeAd: NativeAd,
            isNativeAdVisible: Boolean,
            fromParticipatedUpdate: Boolean,
        ) = view.showOverlayIfPossible(nativeAd, isNativeAdVisible, fromParticipatedUpdate)

        private const val TAG = "NativeAd2View"

        /**
         * Returns true when any of these holds: participated, rewarded, clicked with reward status
         * RECEIVED, or clicked with both reward and actionReward equal to 0. Example: clicked,
         * reward 0, actionReward 0, not participated gives true. Clicked with reward 10 and a
         * status other than RECEIVED gives false unless the ad is participated or rewarded.
         */
        internal fun canRefreshNativeAd2(nativeAd: NativeAd): Boolean {
            val alreadyParticipatedAd = nativeAd.isClicked && nativeAd.ad.rewardStatus == Ad.RewardStatus.RECEIVED
            val nonRewardContent = nativeAd.ad.reward == 0 && nativeAd.ad.actionReward == 0 && nativeAd.isClicked
            val result = (
                nativeAd.isParticipated ||
                    nativeAd.isRewarded ||
                    alreadyParticipatedAd ||
                    nonRewardContent
                )
            BuzzLog.d(
                TAG,
                "canRefreshNativeAd2: $result" +
                    "\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}" +
                    "\n\tnativeAd.isParticipated: ${nativeAd.isParticipated}" +
                    "\n\tnativeAd.isRewarded: ${nativeAd.isRewarded}" +
                    "\n\talreadyParticipatedAd: $alreadyParticipatedAd" +
                    "\n\tnonRewardContent: $nonRewardContent",
            )
            return result
        }
    }
}
