/*
 * Hosts a video ad player loaded through BuzzCovi inside a LinearLayout, forwards the player's
 * playback events to a VideoEventListener, and runs the ad's reward requests. Callers must set the
 * campaign with updateNativeCampaign, which clears pending requests, resets the reward status to
 * Init and then calls loadVideoView. When the video first starts, a Click request fetches reward
 * info into rewardStatusSubject. When the video ends, a subscription to that subject moves the
 * status from Init through Info to Completed, sending a Click request or a reward postback at each
 * step. The view also sizes itself from an aspect ratio and passes visibility changes and clicks
 * to the player controller.
 */
package com.zenvitec.selberen.benefit.presentation.video

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zenvitec.selberen.benefit.core.models.AutoplayType
import com.zenvitec.selberen.benefit.core.models.Creative
import com.zenvitec.selberen.benefit.core.models.CreativeVideo
import com.zenvitec.selberen.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.selberen.benefit.core.video.domain.model.VideoSdkCoviRewardInfo
import com.zenvitec.selberen.benefit.presentation.NativeCampaign
import com.zenvitec.selberen.benefit.presentation.common.CampaignInteractor
import com.zenvitec.selberen.benefit.presentation.common.VisibilityTracker
import com.zenvitec.selberen.benefit.presentation.media.MediaViewComponent
import com.zenvitec.selberen.benefit.presentation.media.VideoMediaViewComponent
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.selberen.benefit.presentation.os.NetworkStatus
import com.zenvitec.selberen.benefit.presentation.reward.RewardEventListener
import com.zenvitec.selberen.benefit.presentation.video.domain.usecase.RequestClickAndFetchVideoSdkRewardInfoUseCase
import com.zenvitec.selberen.benefit.presentation.video.domain.usecase.RequestRewardPostbackUseCase
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.lib.covi.BuzzCovi
import com.zenvitec.lib.covi.BuzzCoviConfig
import com.zenvitec.lib.covi.BuzzCoviVideoAdEventListener
import com.zenvitec.lib.covi.BuzzCoviVideoController
import com.zenvitec.lib.covi.BuzzCoviVideoViewError
import com.zenvitec.lib.covi.BuzzCoviWifiStateChecker
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

/**
 * creativeVideo is a var because updateCreative can replace it. The two use cases and the event
 * listener are fixed for the life of the component.
 */
class VideoSdkCoviMediaViewComponent (context: Context, var creativeVideo: CreativeVideoSdkCovi, private val requestClickAndFetchVideoSdkItemUseCase: RequestClickAndFetchVideoSdkRewardInfoUseCase,
                                      private val requestRewardPostbackUseCase: RequestRewardPostbackUseCase,
                                      private val videoEventListener: VideoEventListener
) : LinearLayout(context), MediaViewComponent, VideoMediaViewComponent {
    /**
     * While this is null, onClicked does nothing, because the click goes through
     * campaignInteractor with a safe call.
     */
    private var campaignInteractor: CampaignInteractor? = null
    /**
     * loadVideoView reads this once into a local value. The callbacks of a loaded player therefore
     * keep the campaign they were loaded with, even if this field changes later.
     */
    private var nativeCampaign: NativeCampaign? = null
    /**
     * Gets onClicked from click() and onRequested when a reward postback is sent.
     */
    internal var rewardEventListener: RewardEventListener? = null

    /**
     * Set only in onLoaded, after the player view has been added. It is null before the first load
     * and after updateCreative switches creatives, so every use goes through a null-safe call.
     */
    protected var buzzCoviVideoController: BuzzCoviVideoController? = null

    /**
     * Holds the reward status of the video so that the Click and Postback requests
     * are processed in sequence as the status is updated.
     */
    internal var rewardStatusSubject: BehaviorSubject<VideoRewardStatus> =
        BehaviorSubject.createDefault(VideoRewardStatusInit)

    /**
     * One BuzzCovi instance serves every loadVideoView call on this component.
     */
    private val buzzCovi = BuzzCovi()

    /**
     * The meaning depends on aspectRatioType: height = width × ratio when WIDTH_FIXED, and width =
     * height × ratio when HEIGHT_FIXED. A value of zero or less turns the fixed sizing off in
     * onMeasure.
     */
    private var aspectRatio: Double = DEFAULT_ASPECT_RATIO
    /**
     * Stays WIDTH_FIXED until setAspectRatioType is called, so the default ratio sets the height
     * from the width.
     */
    private var aspectRatioType: AspectRatioType = AspectRatioType.WIDTH_FIXED

    /**
     * disposables for RewardApi and onVideoStarted
     */
    private var disposables: CompositeDisposable = CompositeDisposable()

    init {
        BuzzLog.d(TAG, "init()")
    }

    /**
     * Visibility tracker and OnVisibilityChangeListener for VideoPlayer play or pause.
     */
    private val visibilityTracker: VisibilityTracker =
        VisibilityTracker(this, 1.0f, scaleX, scaleY).also { tracker ->
            tracker.addOnVisibilityChangeListener { isVisible ->
                handleVisibilityChanged(this, isVisible)
            }
        }

    /**
     * Load BuzzCovi videoView and set it to LinearLayout. (This very {@linkplain VideoSdkCoviMediaViewComponent})
     * If required parameters are null, an error message is to be printed.
     *
     * Also, Set **`wasVideoEnded`** of BuzzCoviVideoAdEventListener.onVideoStarted(Boolean)
     * and add logic for Building Postback mechanism
     */
    fun loadVideoView() {
        // With no key, nothing is loaded and any player view already added stays in place.
        val videoAdKey = creativeVideo.videoAdKey
        if (videoAdKey == null) {
            BuzzLog.e(TAG, "Creative doesn't have VideoAdKey. Video Player cannot be initialized.")
            return
        }
        // The local copy allows the NativeAd smart casts in the listeners below and ties them to
        // this campaign.
        val campaign = nativeCampaign
        if (campaign == null) {
            BuzzLog.e(TAG, "NativeCampaign is null. Video Player cannot be initialized.")
            return
        }
        // Captured once for the Wi-Fi checker, which can be called at any later time.
        val applicationContext = context.applicationContext

        // Enum valueOf throws IllegalArgumentException if the autoplay string does not exactly
        // match the name of an AutoplayType constant.
        val autoPlayType = AutoplayType.valueOf(creativeVideo.autoplay)
        // Passes three callbacks: one for the load result, one for playback events that drive the
        // reward flow, and one Wi-Fi check used by the player.
        buzzCovi.loadView(context, videoAdKey, autoPlayType.toBuzzCoviAutoPlay(),
            object : BuzzCovi.BuzzCoviViewLoadListener {
                override fun onLoaded(
                    videoView: View,
                    videoController: BuzzCoviVideoController
                ) {
                    // Clears any earlier player view so that only the newly loaded one is a child,
                    // filling the whole layout.
                    removeAllViews()
                    addView(
                        videoView, LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                    // A campaign already marked as participated has applyPersistentVideoStatus
                    // applied to its controller before the controller is stored.
                    if (campaign.isParticipated) {
                        videoController.applyPersistentVideoStatus()
                    }
                    buzzCoviVideoController = videoController
                }

                // A load failure is only logged. The controller field keeps whatever value it had
                // before.
                override fun onError(videoAdError: BuzzCoviVideoViewError) {
                    BuzzLog.e(TAG, "Error is occurred while preparing video player: ${videoAdError.message}")
                }
            },
            object :  BuzzCoviVideoAdEventListener {
                // The player gives no detail, so each playback error is reported as
                // PLAY_ERROR_UNKNOWN with a fixed message.
                override fun onError() {
                    videoEventListener.onError(VideoErrorStatus.PLAY_ERROR_UNKNOWN, "Error occurred while playing video")
                }

                override fun onLanding() {
                    videoEventListener.onLanding()
                }

                override fun onPause() {
                    videoEventListener.onPause()
                }

                override fun onReplay() {
                    videoEventListener.onReplay()
                }

                override fun onResume() {
                    videoEventListener.onResume()
                }

                // A BehaviorSubject emits its current status to a new subscriber at once, and then
                // each status pushed later. This one subscription therefore carries the chain Init
                // → Click → Info → postback → Completed. takeUntil passes Completed through and
                // then ends the subscription. Each call, including a replay that ends again, adds
                // a new subscription.
                override fun onVideoEnded() {
                    disposables.add(
                        rewardStatusSubject
                            .takeUntil { status -> status is VideoRewardStatusCompleted }
                            .subscribe(
                            { status ->
                                when(status) {
                                    is VideoRewardStatusInit -> {
                                        BuzzLog.d(TAG, "Video is ended but VideoRewardInfo is not found. Try to request click to get it.")
                                        BuzzLog.d(TAG, "requestClickAndFetchVideoRewardInfo()")
                                        // The Click use case needs a NativeAd, so any other
                                        // campaign type stops here without a request.
                                        if (campaign !is NativeAd) {
                                            BuzzLog.e(TAG, "Invalid Campaign: NativeCampaign must be a NativeAd")
                                            return@subscribe
                                        }
                                        // A participated campaign sends no Click request, so its
                                        // status stays at Init.
                                        if (campaign.isParticipated) {
                                            BuzzLog.d(TAG, "Already participated. The request to Click API is aborted.")
                                            return@subscribe
                                        }
                                        // A successful result pushes Info into the subject. This
                                        // same subscription then receives it and handles it in the
                                        // Info branch below.
                                        disposables.add(requestClickAndFetchVideoSdkItemUseCase.execute(campaign, creativeVideo)
                                            .subscribe(
                                                { rewardInfo ->
                                                    rewardStatusSubject.onNext(
                                                        VideoRewardStatusInfo(rewardInfo)
                                                    )
                                                },
                                                { throwable ->
                                                    throwable.printStackTrace()
                                                    // On failure, nothing is pushed, so the status stays
                                                    // at Init until a later start or end triggers
                                                    // another request.
                                                    videoEventListener.onError(
                                                        VideoErrorStatus.PLAY_ERROR_CLICK_FAILED,
                                                        throwable.message
                                                    )
                                                }
                                            ))
                                    }
                                    is VideoRewardStatusInfo -> {
                                        // Info holds reward data from an earlier Click, sent
                                        // either from onVideoStarted or from the Init branch
                                        // above.
                                        val videoRewardInfo = status.videoRewardInfo
                                        // Invalid info leads to a new Click request. Its result is
                                        // pushed as Info again and checked by this same branch.
                                        if (!videoRewardInfo.isValid()) {
                                            BuzzLog.e(
                                                TAG,
                                                "The VideoRewardInfo is invalid. Try to request click to get new one."
                                            )
                                            BuzzLog.d(
                                                TAG,
                                                "requestClickAndFetchVideoRewardInfo()"
                                            )
                                            if (campaign !is NativeAd) {
                                                BuzzLog.e(TAG, "Invalid Campaign: NativeCampaign must be a NativeAd")
                                                return@subscribe
                                            }
                                            if (campaign.isParticipated) {
                                                BuzzLog.d(TAG, "Already participated. The request to Click API is aborted.")
                                                return@subscribe
                                            }

                                            // Replaces the current Info in the subject instead of
                                            // adding to it, so later subscribers only see the
                                            // newest reward info.
                                            disposables.add(
                                                requestClickAndFetchVideoSdkItemUseCase.execute(campaign, creativeVideo)
                                                    .subscribe(
                                                        { newVideoRewardInfo ->
                                                            /**
                                                             * Update the current VideoRewardInfo to the New one.
                                                             */
                                                            rewardStatusSubject.onNext(
                                                                VideoRewardStatusInfo(
                                                                    newVideoRewardInfo
                                                                )
                                                            )
                                                        },
                                                        { throwable ->
                                                            throwable.printStackTrace()
                                                            // The invalid Info stays the current value when this
                                                            // request fails.
                                                            videoEventListener.onError(
                                                                VideoErrorStatus.PLAY_ERROR_CLICK_FAILED,
                                                                throwable.message
                                                            )
                                                        }
                                            ))
                                        } else {
                                            /**
                                             * If the [VideoSdkCoviRewardInfo] is valid, its postback URL is requested.
                                             */
                                            BuzzLog.d(TAG, "requestRewardPostback()")
                                            // The same checks apply before a postback: the
                                            // campaign must be a NativeAd and must not yet be
                                            // participated.
                                            if (campaign !is NativeAd) {
                                                BuzzLog.e(TAG, "Invalid Campaign: NativeCampaign must be a NativeAd")
                                                return@subscribe
                                            }
                                            if (campaign.isParticipated) {
                                                BuzzLog.d(TAG, "Already participated. The request to Reward API is aborted.")
                                                return@subscribe
                                            }
                                            // A campaign with no positive reward, for example
                                            // reward 0, never sends a postback, so the status
                                            // never reaches Completed.
                                            if (campaign.reward <= 0) {
                                                BuzzLog.d(
                                                    TAG,
                                                    "Reward must be bigger than 0: but ${campaign.reward}. The request to Reward API is aborted."
                                                )
                                                return@subscribe
                                            }

                                            // The !! operators throw if postbackUrl or sessionId
                                            // is null. Inside this subscriber, that ends the
                                            // subscription through the error handler below.
                                            disposables.add(
                                                requestRewardPostbackUseCase.requestRewardPostback(videoRewardInfo.postbackUrl!!, videoRewardInfo.sessionId!!)
                                                    .subscribe(
                                                        { // onSuccess
                                                            // Completed lets takeUntil end the outer
                                                            // subscription. There is no when branch for
                                                            // Completed, so nothing more is requested.
                                                            rewardStatusSubject.onNext(VideoRewardStatusCompleted)
                                                        },
                                                        { throwable ->
                                                            throwable.printStackTrace()
                                                            videoEventListener.onError(
                                                                VideoErrorStatus.REWARD_REQUEST_ERROR,
                                                                throwable.message
                                                            )
                                                        }
                                                    )
                                            )
                                            // Called as soon as the postback request is
                                            // subscribed, before its success or failure is known.
                                            rewardEventListener?.onRequested()
                                        }
                                    }
                                }
                            },
                            { error ->
                                BuzzLog.e(TAG, "videoRewardInfoSubject - onError", error)
                            }
                        )
                    )
                    // Forwarded after the subscription is set up. The subject emits its current
                    // status synchronously, so the Init or Info handling has already started by
                    // this point.
                    videoEventListener.onVideoEnded()
                }

                // wasVideoEnded is false for the first playthrough. Replays skip the Click request
                // and only forward the start event.
                override fun onVideoStarted(wasVideoEnded: Boolean) {
                    /**
                     * Only first participation (`wasVideoEnded` == False) is sent to the [Click API][RequestClickAndFetchVideoSdkRewardInfoUseCase].
                     */
                    if (!wasVideoEnded) {
                        BuzzLog.d(TAG, "requestClickAndFetchVideoRewardInfo()")
                        if (campaign !is NativeAd) {
                            BuzzLog.e(TAG, "Invalid Campaign: NativeCampaign must be a NativeAd")
                        } else if (campaign.isParticipated) {
                            BuzzLog.d(TAG, "Already participated. The request to Click API is aborted.")
                        } else {
                            // The fetched info is kept in the subject for onVideoEnded. If the
                            // video ends before this result arrives, the status is still Init and
                            // the end handler sends its own Click request.
                            disposables.add(
                                requestClickAndFetchVideoSdkItemUseCase.execute(campaign, creativeVideo)
                                    .subscribe(
                                    { rewardInfo ->
                                        rewardStatusSubject.onNext(VideoRewardStatusInfo(rewardInfo))
                                    },
                                    { throwable ->
                                        throwable.printStackTrace()
                                        // On failure, the status stays at Init, so the end of the
                                        // video will try the Click request again.
                                        videoEventListener.onError(
                                            VideoErrorStatus.PLAY_ERROR_CLICK_FAILED,
                                            throwable.message
                                        )
                                    }
                                ))
                        }
                    }
                    // Forwarded on every start, whether or not a Click request was made.
                    videoEventListener.onVideoStarted()
                }
            }, object : BuzzCoviWifiStateChecker {
                // A new NetworkStatus is built on each check, so the answer reflects the
                // connection at the moment the player asks.
                override fun isWifiEnabled(): Boolean {
                    return NetworkStatus(applicationContext).isWifiConnected()
                }
            })
    }

    /**
     * Called by the visibility tracker's listener. It does nothing while no controller is loaded.
     */
    private fun handleVisibilityChanged(component: VideoSdkCoviMediaViewComponent, visible: Boolean) {
        component.buzzCoviVideoController?.onVisibilityChanged(visible)
    }

    /**
     * The reward listener is told about every click. Playback is started only when landingRequired
     * is true and a controller exists.
     */
    fun click(landingRequired: Boolean) {
        rewardEventListener?.onClicked()
        if (landingRequired) {
            buzzCoviVideoController?.play()
        }
    }

    /**
     * The interactor decides whether and when the callback runs. click() runs only from inside
     * that callback.
     */
    override fun onClicked(landingRequired: Boolean) {
        campaignInteractor?.click(nativeCampaign) {
            click(landingRequired)
        }
    }

    /**
     * Once a player is loaded, this layout takes touch events while the controller reports itself
     * not visible, and lets them reach the player while it is visible. Before loading, default
     * LinearLayout handling applies.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean =
        buzzCoviVideoController?.let { videoController ->
            !videoController.isVisible()
        } ?: super.onInterceptTouchEvent(ev)

    /**
     * With a positive ratio, one dimension is derived from the other and both are forced to
     * EXACTLY, so the parent's limit on the derived side is ignored.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (aspectRatio > 0) {
            var width = MeasureSpec.getSize(widthMeasureSpec)
            var height = MeasureSpec.getSize(heightMeasureSpec)
            if (AspectRatioType.WIDTH_FIXED == aspectRatioType) {
                // With the default ratio, a width of 1080 px gives (1080 ×
                // 0.5224999785423279).toInt() = 564 px of height.
                height = (width * aspectRatio).toInt()
            } else if (AspectRatioType.HEIGHT_FIXED == aspectRatioType) {
                // For example, a height of 500 px and a ratio of 2.0 give a width of 1000 px.
                width = (height * aspectRatio).toInt()
            }
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * requestLayout makes onMeasure run again with the new ratio.
     */
    override fun setAspectRatio(aspectRatio: Double) {
        this.aspectRatio = aspectRatio
        requestLayout()
    }

    /**
     * No relayout is requested here, so the new type only takes effect at the next measure pass.
     */
    override fun setAspectRatioType(aspectRatioType: AspectRatioType) {
        this.aspectRatioType = aspectRatioType
    }

    override fun setAutoPlayEnabled(enabled: Boolean) {

    }

    override fun setCreativeType(creativeType: Creative.Type?) {

    }

    /**
     * The tracker uses these scale values when judging visibility, which decides what the
     * controller is told through onVisibilityChanged.
     */
    override fun setScaleValue(scaleX: Float, scaleY: Float) {
        visibilityTracker.updateScale(scaleX, scaleY)
    }

    override fun updateCampaignInteractor(campaignInteractor: CampaignInteractor?) {
        this.campaignInteractor = campaignInteractor
    }

    /**
     * Only BuzzCovi creatives can be played here. Any other creative is logged and ignored, and
     * the current one is kept.
     */
    override fun updateCreative(creative: CreativeVideo) {
        if (creative !is CreativeVideoSdkCovi) {
            BuzzLog.e(TAG, "Invalid create type: CreativeVideoSdkCovi is expected")
            return
        }
        // When the creative changes, the player and its controller are removed. A new player is
        // loaded only by the next updateNativeCampaign call, which calls loadVideoView.
        if (creativeVideo != creative) {
            creativeVideo = creative
            buzzCoviVideoController = null
            removeAllViews()
        }
    }

    override fun updateNativeCampaign(nativeCampaign: NativeCampaign?) {
        this.nativeCampaign = nativeCampaign
        // A disposed CompositeDisposable disposes anything added to it later, so a fresh one is
        // needed. Disposing first cancels the previous campaign's Click and postback requests and
        // the end-of-video subscriptions.
        disposables.dispose()
        disposables = CompositeDisposable()
        // A new subject starting at Init means the reward flow begins again for the new campaign.
        // Results from cancelled requests cannot push into it.
        rewardStatusSubject = BehaviorSubject.createDefault(VideoRewardStatusInit)
        // Runs even when nativeCampaign is null. In that case loadVideoView only logs an error and
        // returns.
        loadVideoView()
    }

    override fun updateRewardEventListener(rewardEventListener: RewardEventListener?) {
        this.rewardEventListener = rewardEventListener
    }

    override fun updateVideoUiConfig(videoUIConfig: VideoUIConfig) {

    }

    override fun loadMediaImage(imageUrl: String?) {

    }

    companion object {
        private const val TAG = "VideoSdkMediaViewComponent"
        /**
         * Used until setAspectRatio is called. Under WIDTH_FIXED, it makes the height about 0.52
         * times the width.
         */
        private const val DEFAULT_ASPECT_RATIO = 0.5224999785423279

        /**
         * Because this when is used as an expression, it must cover every AutoplayType. Adding a
         * constant without a mapping here will not compile.
         */
        private fun AutoplayType.toBuzzCoviAutoPlay(): BuzzCoviConfig.AutoPlay = when (this) {
            AutoplayType.ENABLED -> BuzzCoviConfig.AutoPlay.ENABLED
            AutoplayType.DISABLED -> BuzzCoviConfig.AutoPlay.DISABLED
            AutoplayType.ON_WIFI -> BuzzCoviConfig.AutoPlay.ON_WIFI
        }
    }

    /**
     * The reward state kept in rewardStatusSubject. Init means no reward info is held, Info
     * carries the data from the latest Click, and Completed follows a successful postback.
     */
    internal interface VideoRewardStatus
    private object VideoRewardStatusInit: VideoRewardStatus
    internal object VideoRewardStatusCompleted: VideoRewardStatus
    private class VideoRewardStatusInfo(val videoRewardInfo: VideoSdkCoviRewardInfo): VideoRewardStatus
}
