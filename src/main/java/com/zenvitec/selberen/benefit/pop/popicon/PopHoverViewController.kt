/*
 * Controls a floating pop icon. It configures a HoverView, fills it with a PopHoverContent made
 * from a PopIconView and an optional preview message view, and sends icon actions to a
 * login-checked action that opens the content screen. The long constructor stores its dependencies
 * and runs init only when runInit is true; init fills the lateinit fields that later calls read.
 * The constructor then subscribes to RxBus events. showPop shows the icon and records a SHOW
 * event. It then builds the preview message, either at once for anonymous users or after a
 * base-reward query. baseReward and landingReward decide whether the interactor is told
 * REWARD_READY or IDLE. release tears down the view, the subscriptions and any pending preview
 * runnable.
 */
package com.zenvitec.selberen.benefit.pop.popicon

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.WindowManager
import io.reactivex.android.schedulers.AndroidSchedulers
import com.zenvitec.BaseRewardConsumer
import com.zenvitec.BaseRewardOnSubscribe
import io.reactivex.disposables.CompositeDisposable
import com.zenvitec.ContentActivityOpenAction
import com.zenvitec.ErrorReturnFunction
import com.zenvitec.HoverView
import com.zenvitec.HoverViewStateType
import com.zenvitec.OnExitListener
import com.zenvitec.OpenContentAction
import com.zenvitec.PopBusEventConsumer
import io.reactivex.schedulers.Schedulers
import com.zenvitec.ShowPreviewRunnable
import com.zenvitec.ThrowableConsumer
import io.reactivex.rxkotlin.addTo
import com.zenvitec.selberen.benefit.BaseRewardManager
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.anonymous.IsAnonymousUsecase
import com.zenvitec.selberen.benefit.config.ConfigurableFeature
import com.zenvitec.selberen.benefit.core.ad.AdConfig
import com.zenvitec.selberen.benefit.core.extauth.ExtauthProviderConfig
import com.zenvitec.selberen.benefit.core.io.PreferenceStore
import com.zenvitec.selberen.benefit.pop.SelbeRenPopTheme
import com.zenvitec.selberen.benefit.pop.PopConfig
import com.zenvitec.selberen.benefit.pop.R
import com.zenvitec.selberen.benefit.pop.bi.AttributeMapBuilderImpl
import com.zenvitec.selberen.benefit.pop.bi.PopEventSession
import com.zenvitec.selberen.benefit.pop.bi.PopEventTracker
import com.zenvitec.selberen.benefit.pop.di.PopObjectHolder
import com.zenvitec.selberen.benefit.pop.eventbus.PopContentActivityCloseButton
import com.zenvitec.selberen.benefit.pop.eventbus.PopContentActivityFinish
import com.zenvitec.selberen.benefit.pop.eventbus.PopControlServicePopIconState
import com.zenvitec.selberen.benefit.pop.eventbus.PopControlServiceShowPop
import com.zenvitec.selberen.benefit.pop.eventbus.PopControlServiceTrackShowPopEvent
import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.selberen.benefit.pop.message.PopAdMessageView
import com.zenvitec.selberen.benefit.pop.message.PopArticleMessageView
import com.zenvitec.selberen.benefit.pop.message.PopCustomMessageView
import com.zenvitec.selberen.benefit.pop.message.PopMessageView
import com.zenvitec.selberen.benefit.pop.message.PopMessageViewFactory
import com.zenvitec.selberen.benefit.pop.navigation.PopActionIntentUseCase
import com.zenvitec.selberen.benefit.pop.pophovercontent.PopHoverContent
import com.zenvitec.selberen.benefit.pop.preview.domain.CustomPreviewMessageRepository
import com.zenvitec.selberen.benefit.pop.preview.domain.CustomPreviewMessageUseCase
import com.zenvitec.selberen.benefit.pop.preview.domain.Injection
import com.zenvitec.selberen.benefit.pop.preview.domain.model.PopParams
import com.zenvitec.selberen.benefit.pop.util.PopRemoteConfig
import com.zenvitec.selberen.benefit.presentation.article.NativeArticle
import com.zenvitec.selberen.benefit.presentation.feed.SelbeRenFeed
import com.zenvitec.selberen.benefit.presentation.feed.container.FeedContainerType
import com.zenvitec.selberen.benefit.presentation.login.CheckLoginActionFactory
import com.zenvitec.selberen.benefit.presentation.navigation.EntryPoint
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * Holds the state of one pop. hoverView, hoverContent and messageView are replaced as new content
 * is shown, and release sets them back to null.
 */
class PopHoverViewController {
    /**
     * Only init sets this. getHoverViewPositionToHide and buildCustomPreviewMessageUseCase both
     * read it, so init must run before either of them.
     */
    private lateinit var dataStore: PreferenceStore
    private lateinit var popActionIntentUseCase: PopActionIntentUseCase
    private lateinit var customPreviewMessageUseCase: CustomPreviewMessageUseCase
    /**
     * Set by init. release calls clear on it, and reading an unset lateinit throws
     * UninitializedPropertyAccessException, so release needs init to have run first.
     */
    internal lateinit var baseRewardManager: BaseRewardManager
    /**
     * Null until init builds it, and null again after release. isNotReady treats a null view as
     * not ready.
     */
    internal var hoverView: HoverView? = null

    /**
     * The content last set on the view. It is kept so that its interaction listener can be removed
     * before the next content is registered.
     */
    private var hoverContent: PopHoverContent? = null
    /**
     * The current preview view, or null when there is none. open and release both reset it to
     * null.
     */
    private var messageView: PopMessageView? = null
    /**
     * Cached by buildLineItemPreview and passed on to popActionIntentUseCase.open.
     */
    private var nativeArticle: NativeArticle? = null

    private val context: Context
    /**
     * Created by init. It is posted 500 ms after a preview is shown and removed again by open and
     * release.
     */
    private lateinit var showPreviewRunnable: ShowPreviewRunnable

    /**
     * Collects the RxBus subscriptions made in registerRxBus, so that release can clear them
     * together.
     */
    private val disposables = CompositeDisposable()

    private val isAnonymousUsecase: IsAnonymousUsecase
    internal val popConfig: PopConfig
    private val popParams: PopParams?
    private val popTheme: SelbeRenPopTheme

    /**
     * Summed with landingReward in getReward. If either value is positive, hasReward returns true.
     */
    var baseReward = 0
    /**
     * Overwritten with params.totalReward each time showPopHoverView gets past its readiness
     * checks.
     */
    var landingReward = 0

    /**
     * Switches several behaviours at once: INAPP_POP event names, no idle timeout, the close-drag
     * event, fewer RxBus subscriptions, and a status-bar height that is subtracted rather than
     * added.
     */
    private val inAppPop: Boolean
    private var popEventSession: PopEventSession?
    internal val unitId: String
    /**
     * Every open action is wrapped in a login-check action from this factory before execute is
     * called.
     */
    private val feedOpenActionFactory: CheckLoginActionFactory
    /**
     * When set, open hands its open function to this callback, and the callback picks the
     * FeedContainerType by invoking it. When it is null, open runs the function with Pop directly.
     */
    private var feedOpenInterceptor: ((onAfterInterceptFeedOpen: (feedContainerType: FeedContainerType) -> Unit) -> Unit)? = null

    /**
     * Receives the hover view, the content and preview listeners, the content-activity interface
     * and pop mode changes.
     */
    private val hoverViewInteractor: HoverViewInteractor = HoverViewInteractor()
    /**
     * The view that buildHoverView configures and returns, so hoverView ends up pointing at this
     * same instance.
     */
    private val hoverViewBase: HoverView
    /**
     * Records POP_CLOSE_DRAG only for in-app pops. popEventTracker is declared below, but it is
     * read only when onExit runs, and by then the constructor has assigned it.
     */
    private val onExitListener: OnExitListener = object : OnExitListener {
        override fun onExit() {
            if (inAppPop) {
                popEventTracker.trackEvent(
                    PopEventTracker.EventType.POP_CLOSE_DRAG,
                    PopEventTracker.EventName.INAPP_POP,
                    popEventTracker.buildSessionAttributeMap(popEventSession)
                )
            }
        }
    }
    private val popEventTracker: PopEventTracker

    /**
     * Bound to the main looper, so the preview runnable always runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The production path. It takes the anonymous check and the login-check factory from the
     * global feature configs, creates a tracker for the unit and always runs init. The config
     * lookups throw IllegalStateException when the AD or EXTAUTH_PROVIDER config is missing.
     */
    constructor(
        context: Context,
        popConfig: PopConfig,
        popParams: PopParams?,
        popTheme: SelbeRenPopTheme,
        isInAppPop: Boolean,
        hoverViewBase: HoverView
    ) :
            this(
                context,
                popConfig,
                popParams,
                popTheme,
                isInAppPop,
                hoverViewBase,
                adConfig().isAnonymousUsecase,
                extauthProviderConfig().feedOpenActionFactory
                    .with(context, popConfig.unitId),
                PopEventTracker(popConfig.unitId, AttributeMapBuilderImpl()),
                true
            )

    /**
     * Accepts injected dependencies. With runInit false, the lateinit fields stay unset until init
     * is called, so release or getHoverViewPositionToHide would throw before then.
     */
    constructor(
        context: Context,
        popConfig: PopConfig,
        popParams: PopParams?,
        popTheme: SelbeRenPopTheme,
        isInAppPop: Boolean,
        hoverViewBase: HoverView,
        isAnonymousUsecase: IsAnonymousUsecase,
        feedOpenActionFactory: CheckLoginActionFactory,
        popEventTracker: PopEventTracker,
        runInit: Boolean
    ) {
        this.context = context
        this.popConfig = popConfig
        this.popParams = popParams
        this.popTheme = popTheme
        this.inAppPop = isInAppPop
        this.hoverViewBase = hoverViewBase
        this.isAnonymousUsecase = isAnonymousUsecase
        this.feedOpenActionFactory = feedOpenActionFactory
        this.popEventTracker = popEventTracker

        popEventSession = popParams?.popEventSession
        unitId = popConfig.unitId
        BuzzLog.d(TAG, "PopHoverViewController()")
        // Skipping this leaves dataStore, both use cases, baseRewardManager, hoverView and
        // showPreviewRunnable unset.
        if (runInit) {
            init(hoverViewBase)
        }
        // The subscriptions are made whether or not init ran.
        registerRxBus()
    }

    /**
     * Replaces any earlier interceptor. open calls the latest one set.
     */
    fun setFeedOpenInterceptor(feedOpenInterceptor: ((onAfterInterceptFeedOpen: (feedContainerType: FeedContainerType) -> Unit) -> Unit)) {
        this.feedOpenInterceptor = feedOpenInterceptor
    }

    /**
     * Shows the pop for the constructor's params, but only when hoverView exists and those params
     * are non-null; otherwise it does nothing.
     */
    fun showPop() {
        hoverView?.let { view ->
            popParams?.let {
                showPop(it)
            }
        }
    }

    /**
     * The steps run in this order: show the icon and update its mode, send SHOW tracking with the
     * current hoverContent, publish the content-activity finish event, choose how the preview
     * appears, and finally open the feed collapsed when openFeed is set.
     */
    fun showPop(popParams: PopParams) {
        showPopHoverView(popParams)
        postShowPopIcon()
        updatePopMode()

        // For BI
        val attributeMap = LinkedHashMap<String, Any>()
        val popEventSession: PopEventSession? = popParams.popEventSession
        // The attribute maps are merged in insertion order, so on a key collision a later putAll
        // overwrites the value from an earlier one.
        attributeMap.putAll(popEventTracker.buildSessionAttributeMap(popEventSession))
        attributeMap.putAll(popEventTracker.buildPurposeScreenAttributeMap(popParams))
        attributeMap.putAll(
            popEventTracker.buildIconAttributeMap(
                context,
                popConfig,
                hoverContent,
                popTheme
            )
        )
        popEventTracker.trackEvent(
            PopEventTracker.EventType.SHOW,
            if (inAppPop) PopEventTracker.EventName.INAPP_POP else PopEventTracker.EventName.POP,
            attributeMap
        )

        finishContentActivity()

        BuzzLog.d(TAG, "showPopPreviewMessageIfNeeded")
        // Anonymous users get the preview immediately, whatever showPreview says. Otherwise the
        // preview depends on the reward query. When showPreview is false and the user is not
        // anonymous, neither branch runs.
        if (isAnonymousUsecase.execute()) {
            showPopPreviewMessage(popParams)
        } else if (popParams.showPreview) {
            // A reference to the private preview method, handed to both consumers below.
            val showPopPreviewMessageFunction = ::showPopPreviewMessage
            BuzzLog.d(TAG, "getAvailableBaseRewardAndExecute")
            // The reward query runs on io and delivers on the main thread. An error is turned into
            // a value, and a timeout fires after 1 second, also on the main thread, so the preview
            // is not blocked for long.
            getAvailableBaseReward()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(ErrorReturnFunction(13))
                .timeout(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(BaseRewardConsumer(this, showPopPreviewMessageFunction, popParams, 0),
                    BaseRewardConsumer(this, showPopPreviewMessageFunction, popParams, 1),
                )
        }
        // Opens in the Collapsed state through the login-check wrapper, independently of which
        // preview branch ran above.
        if (popParams.openFeed) {
            openContentActivity(
                HoverViewStateType.Collapsed,
                popParams.uri,
                unitId,
                popParams.entryPoint
            )
        }
    }

    /**
     * Returns early without changing anything when the controller is not ready or the view is
     * Hidden. Otherwise it stores landingReward, sets the hide position, swaps in fresh content
     * and rebinds the content-activity interface.
     */
    private fun showPopHoverView(params: PopParams) {
        if (isNotReady(unitId)) {
            BuzzLog.e(TAG, "Insufficient params. fail to show pop")
            return
        }

        // While the view is Hidden, landingReward and the current content are left untouched.
        if (hoverView?.state is HoverViewStateType.Hidden) {
            BuzzLog.d(
                TAG,
                "showPop called but hoverView state hidden (PopContentActivity is open)"
            )
            return
        }

        hoverView = hoverView ?: buildHoverView(unitId, hoverViewBase)
        // The value is replaced, not added to. For example, totalReward 30 with baseReward 10
        // makes getReward return 40.
        landingReward = params.totalReward
        // The position is recomputed on every show, using the display size and the insets (see
        // getHoverViewPositionToHide).
        hoverView?.setPositionToHide(getHoverViewPositionToHide())

        // Reuses the current messageView, so a preview built earlier stays in the new content.
        var popHoverContent = loadPopHoverContent(messageView)
        hoverView?.setHoverContent(popHoverContent)
        // The previous content is removed before the new one is added, so only the current content
        // stays registered as an interaction listener.
        hoverContent?.let {
            hoverViewInteractor.removeOnPopInteractionListener(it)
        }
        hoverViewInteractor.addOnPopInteractionListener(popHoverContent)
        hoverContent = popHoverContent

        // This binding passes showPreview as false. showPopPreviewMessage later rebinds the
        // interface with the params' real flag.
        hoverViewInteractor.setContentActivityInterface(object :
                                                            HoverViewInteractor.ContentActivityInterface {
            override fun open(stateType: HoverViewStateType) {
                feedOpenActionFactory.getCheckLoginAction(
                    ContentActivityOpenAction(false, stateType, this@PopHoverViewController, params)
                ).execute()
            }

            override fun close() {
                finishContentActivity()
            }
        })
    }

    /**
     * Returns when hoverView is null or not Collapsed, because a null state is not Collapsed.
     * Otherwise it builds the message view, rebuilds the content around it, rebinds the listeners,
     * shows the icon and schedules showPreviewRunnable.
     */
    private fun showPopPreviewMessage(popParams: PopParams) {
        BuzzLog.d(TAG, "showPopPreviewMessage")
        if (hoverView?.state !is HoverViewStateType.Collapsed) {
            BuzzLog.d(
                TAG,
                "showPopPreviewMessage called but HoverViewStateType is not COLLAPSED. Do not show pop preview message",
            )
            return
        }

        val showPreview = popParams.showPreview
        val showCustomPreviewMessage = popParams.showCustomPreviewMessage
        val isAnonymous = isAnonymousUsecase.execute()
        // May be null or empty. buildPopMessageView then falls back to the line-item preview.
        val previewMessage = customPreviewMessageUseCase.getMessage()
        // Can be null, for example when showPreview is false and the user is not anonymous. In
        // that case the content is built without a message.
        messageView = buildPopMessageView(
            showPreview,
            showCustomPreviewMessage,
            isAnonymous,
            previewMessage,
            unitId,
        )

        val popHoverContent = loadPopHoverContent(messageView)
        hoverView?.setHoverContent(popHoverContent)
        hoverContent?.let {
            hoverViewInteractor.removeOnPopInteractionListener(it)
        }
        hoverViewInteractor.addOnPopInteractionListener(popHoverContent)
        hoverContent = popHoverContent

        hoverViewInteractor.setContentActivityInterface(object :
                                                            HoverViewInteractor.ContentActivityInterface {
            override fun open(stateType: HoverViewStateType) {
                feedOpenActionFactory.getCheckLoginAction(
                    ContentActivityOpenAction(showPreview, stateType, this@PopHoverViewController, popParams)
                ).execute()
            }

            override fun close() {
                finishContentActivity()
            }
        })

        // Run again after the content swap, so the view is added to the window and collapsed with
        // the new content.
        postShowPopIcon()
        updatePopMode()

        // When messageView is null, no preview listener is added and nothing is scheduled.
        messageView?.also {
            hoverViewInteractor.addOnPreviewInteractionListener(it)

            // Increase preview impression count and last shown timestamp.
            if (it is PopCustomMessageView) {
                customPreviewMessageUseCase.setLastShownTime(System.currentTimeMillis())
                customPreviewMessageUseCase.increaseImpressionCount()
            }

            // Removing the runnable before posting keeps at most one pending copy. A repeated call
            // restarts the 500 ms delay instead of stacking a second run.
            handler.removeCallbacks(showPreviewRunnable)
            handler.postDelayed(showPreviewRunnable, 500)
        }
    }

    /**
     * Builds the same attribute sequence as the SHOW event, but sends EventType.CLICK and uses the
     * caller's popConfig instead of the field.
     */
    internal fun trackClickEvent(popParams: PopParams, popConfig: PopConfig) {
        val attributeMap = LinkedHashMap<String, Any>()
        attributeMap.putAll(popEventTracker.buildSessionAttributeMap(popParams.popEventSession))
        attributeMap.putAll(popEventTracker.buildPurposeScreenAttributeMap(popParams))
        attributeMap.putAll(
            popEventTracker.buildIconAttributeMap(
                context,
                popConfig,
                hoverContent,
                popTheme
            )
        )
        popEventTracker.trackEvent(
            PopEventTracker.EventType.CLICK,
            if (inAppPop) PopEventTracker.EventName.INAPP_POP else PopEventTracker.EventName.POP,
            attributeMap
        )
    }

    /**
     * Tracks the SHOW event for params whose pop is already on screen, with the same attributes
     * that showPop sends.
     */
    internal fun trackShowPopEvent(popParams: PopParams) {
        val attributeMap = LinkedHashMap<String, Any>()
        attributeMap.putAll(popEventTracker.buildSessionAttributeMap(popParams.popEventSession))
        attributeMap.putAll(popEventTracker.buildPurposeScreenAttributeMap(popParams))
        attributeMap.putAll(
            popEventTracker.buildIconAttributeMap(
                context,
                popConfig,
                hoverContent,
                popTheme
            )
        )
        popEventTracker.trackEvent(
            PopEventTracker.EventType.SHOW,
            if (inAppPop) PopEventTracker.EventName.INAPP_POP else PopEventTracker.EventName.POP,
            attributeMap
        )
    }

    /**
     * Fetched from the global SelbeRenBenefitBase component; init stores the result in
     * baseRewardManager.
     */
    fun buildBaseRewardManager(): BaseRewardManager {
        return SelbeRenBenefitBase.getInstance().benefitBaseComponent.baseRewardManager()
    }

    /**
     * Reads dataStore, so init calls this only after getDataStore has set it.
     */
    fun buildCustomPreviewMessageUseCase(unitId: String): CustomPreviewMessageUseCase {
        val customPreviewMessageRepository: CustomPreviewMessageRepository =
            Injection.getCustomPreviewMessageRepository(
                dataStore,
                PopRemoteConfig.getInstance()
            )
        return CustomPreviewMessageUseCase(
            unitId,
            customPreviewMessageRepository
        )
    }

    /**
     * Configures the given view in place: idle behaviour, exit listener and state listeners. It
     * then hands the view to the interactor and returns that same instance.
     */
    fun buildHoverView(unitId: String, hoverViewBase: HoverView): HoverView {
        BuzzLog.d(TAG, "buildHoverView()")

        hoverViewBase.setIdleAction(object : HoverView.IdleAction {
            override fun changeState(view: View?) {
                // When idle, TRANSLUCENT dims the view to 40% opacity and INVISIBLE closes it. Any
                // other mode leaves the view unchanged.
                if (PopConfig.PopIdleMode.TRANSLUCENT == popConfig.popIdleMode) {
                    view?.alpha = 0.4f
                } else if (PopConfig.PopIdleMode.INVISIBLE == popConfig.popIdleMode) {
                    BuzzLog.d(
                        TAG,
                        "PopConfig.PopIdleMode.INVISIBLE changeState hoverView.close()"
                    )
                    hoverViewBase.close()
                }
            }

            // Only TRANSLUCENT is restored here, back to full opacity. A view closed under
            // INVISIBLE is not reopened by this method.
            override fun restoreState(view: View?) {
                if ((PopConfig.PopIdleMode.TRANSLUCENT == popConfig.popIdleMode) &&
                    view != null
                ) {
                    view.alpha = 1.0f
                }
            }
        })

        // In-app pops never go idle; other pops use the configured idle time.
        if (inAppPop) {
            hoverViewBase.setIdleTimeInMillis(HoverView.INFINITE_IDLE)
        } else {
            hoverViewBase.setIdleTimeInMillis(popConfig.idleTimeInMillis)
        }
        hoverViewBase.setOnExitListener(onExitListener)

        hoverViewBase.addOnStateChangeListener(object : HoverView.OnStateChangeListener {
            override fun onCollapsed() {
                messageView?.clearMessageCountdown()
            }

            // Publishes PopContentActivityCloseButton and stops any message countdown.
            override fun onHidden() {
                BuzzLog.d(TAG, "onHidden")
                RxBus.publish(PopContentActivityCloseButton())
                messageView?.clearMessageCountdown()
            }

            // Turns collapse-on-docked off in the interactor and stops any running countdown.
            override fun onClosed() {
                BuzzLog.d(
                    TAG,
                    "onClosed hoverView.removeFromWindow()"
                )
                hoverViewInteractor.setCollapseOnDocked(false)
                messageView?.clearMessageCountdown()
            }

            // When the preview's countdown finishes, showPopIcon adds the base view back to the
            // window and collapses it.
            override fun onPreviewed() {
                messageView?.startMessageCountdown(object : PopMessageView.OnCountdownListener {
                    override fun onFinish() {
                        BuzzLog.d(TAG, "onPreviewed showPopIcon")
                        showPopIcon(hoverViewBase)
                    }
                })
            }

        })
        hoverViewInteractor.setHoverView(hoverViewBase)
        return hoverViewBase
    }

    /**
     * Prefers an ad view showing the summed reward, then an article view built from the unit's
     * held pop object. It returns null when neither applies or the factory returns null. For
     * example, baseReward 0 and landingReward 5 gives an ad view showing 5.
     */
    fun buildLineItemPreview(unitId: String): PopMessageView? {
        val reward = getReward()
        BuzzLog.d(TAG, "buildLineItemPreview() reward = $reward")
        // Both checks are needed. For example, baseReward 10 and landingReward -20 make hasReward
        // true but reward -10, so the article branch is taken.
        return if (hasReward() && reward > 0) {
            val popAdMessageView: PopAdMessageView? =
                PopMessageViewFactory(context).createAdView(popConfig.popAdMessageViewClass)
            popAdMessageView?.setReward(reward)
            popAdMessageView
        } else {
            val popObject: PopObjectHolder.PopObject? =
                com.zenvitec.selberen.benefit.pop.di.Injection.getPopObjectsHolder().get(unitId)
            // Overwritten even when the result is null, so an article from an earlier call is not
            // kept.
            nativeArticle = popObject?.nativeArticle
            BuzzLog.d(TAG, "buildLineItemPreview() nativeArticle = $nativeArticle")
            nativeArticle?.let { article ->
                val popArticleMessageView: PopArticleMessageView? =
                    PopMessageViewFactory(context).createArticleView(popConfig.popArticleMessageViewClass)
                popArticleMessageView?.setArticle(article)
                popArticleMessageView
            }
        }
    }

    /**
     * Reads customPreviewMessageUseCase, so it needs init to have run.
     */
    fun buildMessagePreview(message: String): PopMessageView {
        BuzzLog.d(TAG, "buildMessagePreview() message = $message")
        val popCustomMessageView = PopMessageViewFactory(context).createCustomMessageView()
        popCustomMessageView.setMessage(message)
        popCustomMessageView.loadIcon(customPreviewMessageUseCase.getIconUrl())
        return popCustomMessageView
    }

    /**
     * Priority order: anonymous first, then null when showPreview is false, then a non-empty
     * custom message, then the line-item preview. For example, anonymous with showPreview false
     * still yields the anonymous view.
     */
    fun buildPopMessageView(
        showPreview: Boolean,
        showMessagePreview: Boolean,
        isAnonymous: Boolean,
        message: String?,
        unitId: String
    ): PopMessageView? {
        BuzzLog.d(TAG, "buildPopMessageView() message = $message")
        return if (isAnonymous) {
            // The anonymous view is updated with its own duration right after it is created.
            PopMessageViewFactory(context).createAnonymousView(popConfig.popAnonymousMessageViewClass)
                .also { it.updateView(it.durationInSeconds) }
        } else if (!showPreview) {
            null
        } else if (showMessagePreview && !message.isNullOrEmpty()) {
            buildMessagePreview(message)
        } else {
            buildLineItemPreview(unitId)
        }
    }

    /**
     * Does nothing for a null view. Otherwise it adds the view to the window and then collapses
     * it.
     */
    private fun showPopIcon(hoverView: HoverView?) {
        BuzzLog.d(TAG, "showPopIcon()")
        if (hoverView == null) return
        hoverView.addToWindow()
        hoverView.collapse()
    }

    /**
     * Calls showPopIcon at once on the current thread, using whatever hoverView holds at that
     * moment.
     */
    private fun postShowPopIcon() {
        showPopIcon(hoverView)
    }

    /**
     * Builds a new icon view and a new content object on every call; nothing is cached.
     */
    fun loadPopHoverContent(popMessageView: PopMessageView?): PopHoverContent {
        val popIconView = PopIconView(context).apply {
            theme = popTheme
        }
        return PopHoverContent(popIconView, popTheme, popMessageView)
    }

    /**
     * The controller counts as ready only when unitId is non-empty and hoverView exists.
     */
    @SuppressLint("AndroidLogIssue")
    fun isNotReady(unitId: String?): Boolean {
        // This is true for null, because null is not equal to false, and true for an empty string.
        if (unitId?.isEmpty() != false) {
            Log.e(TAG, "isNotReady() unitId is empty")
            return true
        }
        if (hoverView == null) {
            Log.e(TAG, "isNotReady() view is gone")
            return true
        }
        return false
    }

    /**
     * Single.create is cold, so BaseRewardOnSubscribe runs again for each subscriber.
     */
    fun getAvailableBaseReward(): Single<Int> {
        return Single.create(BaseRewardOnSubscribe(this, 16))
    }

    /**
     * The order of steps matters: dataStore must be set before the custom preview use case, which
     * reads it.
     */
    fun init(hoverViewBase: HoverView) {
        BuzzLog.d(TAG, "init()")
        dataStore = getDataStore()
        popActionIntentUseCase = PopActionIntentUseCase()
        customPreviewMessageUseCase = buildCustomPreviewMessageUseCase(unitId)
        baseRewardManager = buildBaseRewardManager()
        hoverView = buildHoverView(unitId, hoverViewBase)
        showPreviewRunnable = ShowPreviewRunnable(this, 16)
    }

    /**
     * Icon-state events are observed for every pop, and every subscription is added to disposables
     * so release can clear them all.
     */
    fun registerRxBus() {
        com.zenvitec.lib.rxbus.RxBus.register(PopControlServicePopIconState::class.java)
            .subscribe(
                PopBusEventConsumer(this, 0),
                ThrowableConsumer(
                    15
                )
            )
            .addTo(disposables)
        // Show-pop and track-show events are observed only for pops that are not in-app.
        if (!inAppPop) {
            com.zenvitec.lib.rxbus.RxBus.register(PopControlServiceShowPop::class.java)
                .subscribe(PopBusEventConsumer(this, 1), ThrowableConsumer(16))
                .addTo(disposables)

            com.zenvitec.lib.rxbus.RxBus.register(PopControlServiceTrackShowPopEvent::class.java)
                .subscribe(
                    PopBusEventConsumer(this, 2),
                    ThrowableConsumer(
                        17
                    )
                )
                .addTo(disposables)
        }
    }

    /**
     * Any positive reward reports REWARD_READY; zero or negative totals on both fields report
     * IDLE.
     */
    internal fun updatePopMode() {
        if (hasReward()) {
            hoverViewInteractor.notifyPopModeChanged(HoverViewInteractor.PopState.REWARD_READY)
        } else {
            hoverViewInteractor.notifyPopModeChanged(HoverViewInteractor.PopState.IDLE)
        }
    }

    fun hasBaseReward(): Boolean {
        return baseReward > 0
    }

    fun hasLandingReward(): Boolean {
        return landingReward > 0
    }

    fun hasReward(): Boolean {
        return hasBaseReward() || hasLandingReward()
    }

    /**
     * For example, baseReward 10 and landingReward 30 return 40.
     */
    fun getReward(): Int {
        BuzzLog.d(
            TAG,
            "getReward() getBaseReward = $baseReward, getLandingReward = $landingReward"
        )
        return baseReward + landingReward
    }

    /**
     * Creates a new store keyed by the app id on each call; init keeps the result.
     */
    fun getDataStore(): PreferenceStore {
        val appId = SelbeRenBenefitBase.getInstance().core.appId
        return PreferenceStore(context, appId)
    }

    /**
     * Starts from the display size and moves the point left by the close-button X offset and up by
     * the computed Y offset. For example, with display 1080x2340, offsets 100 and 200 and a 60 px
     * status bar: an in-app pop gives (980, 2200), and a pop with no known inset gives (980,
     * 2080).
     */
    fun getHoverViewPositionToHide(): Point {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val windowSize = Point()
        windowManager.defaultDisplay.getSize(windowSize)
        BuzzLog.d(
            TAG,
            "getHoverViewPositionToHide windowSize.x = ${windowSize.x}, windowSize.y = ${windowSize.y}"
        )

        val offsetX =
            context.resources.getDimensionPixelSize(R.dimen.bz_pop_close_button_offset_x)
        val offsetY =
            context.resources.getDimensionPixelSize(R.dimen.bz_pop_close_button_offset_y)

        // The cutout's top inset is cached in the store under a fixed key. Once it is stored,
        // later calls skip the display query.
        var systemWindowInetTop: Int? =
            dataStore.get("selberen-pop-system-window-inset-top", Int::class.java)
        // Before Android Q the cutout is not queried, so the value stays null unless it was stored
        // earlier.
        if (systemWindowInetTop == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            systemWindowInetTop = windowManager.defaultDisplay.cutout?.safeInsetTop
            if (systemWindowInetTop != null) {
                dataStore.set("selberen-pop-system-window-inset-top", systemWindowInetTop)
            }
        }

        // In-app pops subtract the status bar height. A known inset of 0 or more keeps offsetY as
        // it is. Otherwise the status bar height is added.
        val calculatedOffsetY =
            if (inAppPop) {
                // getIdentifier returns 0 when the system dimen is missing, and then no status bar
                // height is applied.
                val id = context.resources
                    .getIdentifier("status_bar_height", "dimen", "android")
                offsetY - if (id > 0) context.resources.getDimensionPixelSize(id) else 0
            } else if (systemWindowInetTop != null && systemWindowInetTop >= 0) {
                offsetY
            } else {
                val id = context.resources
                    .getIdentifier("status_bar_height", "dimen", "android")
                offsetY + if (id > 0) context.resources.getDimensionPixelSize(id) else 0
            }

        BuzzLog.d(
            TAG,
            "getHoverViewPositionToHide calculatedOffsetY = $calculatedOffsetY"
        )
        // Offsets the Point in place and returns it.
        windowSize.offset(-offsetX, -calculatedOffsetY)
        return windowSize
    }

    /**
     * Routes the open through the login-check wrapper with an OpenContentAction built from these
     * arguments.
     */
    fun openContentActivity(
        stateType: HoverViewStateType,
        uri: Uri?,
        unitId: String,
        entryPoint: EntryPoint?
    ) {
        feedOpenActionFactory.getCheckLoginAction(
            OpenContentAction(
                this,
                stateType,
                uri,
                unitId,
                entryPoint,
            )
        )
            .execute()
    }

    /**
     * Builds the open function and lets the interceptor choose the container type. Without an
     * interceptor it opens as Pop.
     */
    fun open(
        stateType: HoverViewStateType,
        source: String?,
        unitId: String,
        entryPoint: EntryPoint?
    ) {
        val openFunction = fun(containerType: FeedContainerType) {
            // Cancels any pending preview before navigating.
            handler.removeCallbacks(showPreviewRunnable)
            // Pop gives haptic feedback that ignores the global and view settings, then opens
            // through popActionIntentUseCase. FullScreen opens a feed navigator. Any other type
            // opens nothing.
            if (containerType == FeedContainerType.Pop) {
                hoverView?.performHapticFeedback(
                    HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING or HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING
                )
                popActionIntentUseCase.open(
                    context,
                    stateType,
                    unitId,
                    source,
                    messageView?.javaClass,
                    nativeArticle,
                    popEventSession,
                    entryPoint,
                )
            } else if (containerType == FeedContainerType.FullScreen) {
                // The entry point is set only when one is given; otherwise the navigator keeps its
                // own.
                SelbeRenFeed.createFeedNavigator(popConfig.feedConfig)
                    .also { navigator ->
                        if (entryPoint != null) {
                            navigator.entryPoint = entryPoint
                        }
                    }.open(context)
            }
            // Cleared for every container type, so the next preview starts from null.
            messageView = null
        }
        // If the interceptor never calls its argument, nothing opens and messageView keeps its
        // value.
        feedOpenInterceptor?.invoke(openFunction)
            ?: openFunction(FeedContainerType.Pop)
    }

    fun finishContentActivity() {
        RxBus.publish(PopContentActivityFinish())
    }

    /**
     * Cancels the pending preview, closes the view, drops the subscriptions, destroys the
     * interactor and nulls the references. It needs init to have run, because showPreviewRunnable
     * and baseRewardManager are lateinit.
     */
    fun release() {
        BuzzLog.d(
            TAG,
            "release()"
        )
        handler.removeCallbacks(showPreviewRunnable)

        hoverView?.let {
            BuzzLog.d(
                TAG,
                "onDestroy hoverView.close()"
            )
            it.close()
        }
        disposables.clear()
        hoverViewInteractor.onDestroy()
        messageView = null
        hoverContent = null
        hoverView = null
        // Runs last, after the view and the subscriptions are gone.
        baseRewardManager.clear()
    }

    companion object {
        const val TAG = "PopHoverViewController"

        /**
         * Throws instead of returning null, so the production constructor fails fast when the AD
         * config is missing.
         */
        private fun adConfig(): AdConfig {
            return SelbeRenBenefitBase.getInstance().config.getFeatureConfig<AdConfig>(
                ConfigurableFeature.AD,
                AdConfig::class.java
            ) ?: throw IllegalStateException("AdConfig is not prepared")
        }

        private fun extauthProviderConfig(): ExtauthProviderConfig {
            return SelbeRenBenefitBase.getInstance().config.getFeatureConfig(
                ConfigurableFeature.EXTAUTH_PROVIDER,
                ExtauthProviderConfig::class.java
            ) ?: throw IllegalStateException(
                "ExtauthProviderConfig is not prepared"
            )
        }
    }
}
