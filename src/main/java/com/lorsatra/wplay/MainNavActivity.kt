/*
 * Hosts the app's main tabbed screen: a bottom navigation bar bound to a NavController, with both
 * the tab menu and the navigation graph picked from the same login, profile, region and tab flags.
 * Deep links, pending actions, activity results and fragment results all end in handleDeeplink,
 * handlePendingAction or openContentDetail, which then move the NavController. A player bottom
 * sheet sits over the tabs and gets the first chance at key events whenever it is expanded. Flows
 * from the view models are collected in lifecycleScope and drive ads, banners, tooltips, login
 * dialogs and the notice dot. onCreate must assign binding, navController and
 * playerBottomSheetManager before any later callback reads them.
 */
package com.lorsatra.wplay

import app.player.lookup.findPlayerAccessor
import app.local.AdDialog
import Pa.AdItem as Advertisement
import app.tracking.Analytics as AnalyticsEntry
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.contains
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import app.di4.InjectableAppCompatActivity
import app.di4.BannerContent
import app.di4.BannerActionCollector
import app.di4.BottomPaddingCollector
import app.di4.RefreshBannerCollector
import app.navigation5.NavDestinationListener
import banner.BannerHost
import app.fragment.BaseFragment
import app.extensions.setupWithNavController
import app.player.bottomsheet.PlayerBottomSheetManager
import app.cast.CastConnectionMonitor
import cast.CastMediaInfo
import app.cast.LifecycleCastConnectionMonitor
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.billing.entity.BuyNowContent
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.domain.share.entity.TitleAndSubtitle
import com.lorsatra.domain.user_communication.banner.request.RelationBannerRequest
import com.lorsatra.wplay.contentDetail.ContentDetailFragment
import com.lorsatra.wplay.core.dto.setting.enums.DownloadQualityType
import com.lorsatra.wplay.helpers.ActivityTracker as ActivityRegistry
import com.lorsatra.wplay.helpers.DeviceHelper
import com.lorsatra.wplay.helpers.EntryChecker
import com.lorsatra.wplay.helpers.ForegroundDetector
import com.lorsatra.wplay.helpers.PermissionRequester
import com.lorsatra.wplay.helpers.GroupMembersHolder as ProfileHelper
import com.lorsatra.wplay.helpers.RegionHelper
import com.lorsatra.wplay.helpers.SmartLockHelper
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.model.handleErrorDialog
import com.lorsatra.wplay.navigator.FragmentTask
import com.lorsatra.wplay.party.action.PartyNavigators
import com.lorsatra.wplay.party.exception.DeviceLimitExceededHandler
import com.lorsatra.wplay.ui.banner.ModalBannerItem
import com.lorsatra.wplay.ui.library.tab.LibraryHomeTabType
import com.lorsatra.wplay.user_communication.banner.BannerViewModel
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import app.resources7.DialogHost
import app.resources7.PlayBroadcaster
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.MainBinding
import download.controller.DownloadController
import app.tooltipmodel.TooltipType
import app.activity2.ActivityHash
import app.activity2.HashProviderAware
import javax.inject.Inject
import app.keyinput.KeyEventListener
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.launch
import app.resources.LoggerViewController
import login.broker.BaseLoginBroker as LoginBroker
import app.navigation3.NavigationRequest as ScreenNavigator
import navitem.BottomNavItemView
import app.di4.MainNavClickHandler
import observer.LifecycleCallbackObserver
import app.party.model.PagePath
import app.billing.PaymentResult
import app.billing.PaymentResult.PaymentSuccess.Action
import app.util.PermissionHelper
import app.pip.PictureInPictureHelper
import app.ui.player.PlayerActivity
import app.playback2.PlayerArguments
import ads.playback.AdPlayer
import player.PlayerScreenFragment
import app.resources5.RewardConnectResultHandler
import app.di4.ConnectRewardLauncher
import app.resources5.RewardStatsReporter
import app.purchase2.PurchaseNavigator
import app.scheme.Navigator
import app.scheme.SchemeArguments
import app.passcode.ui.ViewUtil2 as ScreenUtil
import sdk.SdkConfig
import sdk.SdkInitializer
import app.login3.LoginNavigator
import app.di4.MainNavListener
import snackbar2.SnackBarController
import snackbar.showCustomSnackBar
import app.network3.ZendeskHelper
import ticket.TicketDialog as TicketDialogFragment
import toast.ToastHandler
import app.toast3.showCustomToast
import app.tooltip3.TooltipController
import webtoon.navigation.WebtoonViewerLauncher

/**
 * Besides navigation, the activity shows toasts and snackbars for its fragments, starts the
 * player, keeps an activity hash for HashProviderAware, and is the callback that
 * ForegroundDetector reports foreground and background changes to.
 */
@AndroidEntryPoint
class MainNavActivity :
    InjectableAppCompatActivity(),
    HashProviderAware,
    ForegroundDetector.ForegroundCallback,
    PlayerActivity,
    ToastHandler,
    SnackBarController {

    @Inject
    lateinit var bannerHandler: BannerHost

    /**
     * Inflated first thing in onCreate; every view access goes through it, so reading it before
     * onCreate throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: MainBinding

    /**
     * Assigned in onCreate only after the graph is set on the host's controller;
     * onPrepareOptionsMenu checks isInitialized because it can run before that assignment.
     */
    internal lateinit var navController: NavController

    /**
     * Built in onCreate after the graph is set; dispatchKeyEvent, onKeyDown, onKeyUp and
     * startPlayer all assume it exists.
     */
    internal lateinit var playerBottomSheetManager: PlayerBottomSheetManager

    @Inject
    lateinit var dialogController: DialogHost

    @Inject
    lateinit var playerController: AdPlayer

    @Inject
    lateinit var playStatusBroadcastManager: PlayBroadcaster

    @Inject
    lateinit var rewardEventController: RewardStatsReporter

    @Inject
    lateinit var downloadController: DownloadController

    @Inject
    lateinit var loggerViewController: LoggerViewController

    @Inject
    lateinit var zendeskHelper: ZendeskHelper

    @Inject
    lateinit var sessionNavigator: LoginNavigator

    @Inject
    lateinit var salesNavigator: PurchaseNavigator

    @Inject
    lateinit var partyNavigators: PartyNavigators

    @Inject
    lateinit var tooltipController: TooltipController

    @Inject
    lateinit var urlNavigator: Navigator

    @Inject
    lateinit var deviceLimitExceededHandler: DeviceLimitExceededHandler

    /**
     * Holds the last snackbar from showSnackBar so that dismissSnackBar can close it; a new
     * showSnackBar replaces the reference.
     */
    private var snackBar: Snackbar? = null

    /**
     * Stays null unless onCreate found that notification permission is needed, so
     * onRequestPermissionsResult forwards to it only in that case.
     */
    private var permissionRequester: PermissionRequester? = null

    /**
     * Lazy, so the helper is built on first use in onCreate or onActivityResult, after the
     * activity is attached.
     */
    private val credentialHelper by lazy { SmartLockHelper(this) }

    /**
     * Guards onForeground and onBackground so that a repeated call does nothing; two onForeground
     * calls in a row register the shouldRefresh observer only once.
     */
    private var isForeground = false

    /**
     * Activity-scoped view models, kept across configuration changes and shared with the
     * collectors started in onCreate.
     */
    internal val mainViewModel: MainViewModel by viewModels()
    internal val bannerViewModel: BannerViewModel by viewModels()
    internal val toolbarStateViewModel: ToolbarStateViewModel by viewModels()

    private var hashProvider: ActivityHash = ActivityHash()

    override fun getHashProvider(): ActivityHash = hashProvider

    /**
     * Replaces the hash that getHashProvider returns from then on.
     */
    override fun setHashProvider(activityHash: ActivityHash) {
        hashProvider = activityHash
    }

    /**
     * Set on the download controller in onStart and removed in onStop, so the quality snackbar
     * shows only while the activity is started. The when is an expression over
     * DownloadQualityType, so a new enum value won't compile until it gets a message here.
     */
    private val downloadListener = object : DownloadController.DownloadListener {
        override fun onDownloadInit() {
            val message = when (mainViewModel.downloadQualityType) {
                DownloadQualityType.BEST -> getString(R.string.download_request_best)
                DownloadQualityType.NORMAL -> getString(R.string.download_request_normal)
            }
            val actionText = getString(R.string.action_go_to_setting)
            showSnackBar(message, actionText) { dismissSnackBar() }
        }
    }

    /**
     * Registered through playStatusBroadcastManager in onCreate and unregistered in onDestroy. It
     * reacts to the one action string only, and does nothing while finishing or when the url is
     * missing or empty; a null content code is still passed on.
     */
    private val openDetailReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "com.lorsatra.wplay.play.order.exit.open.detail") {
                val code = intent.getStringExtra("content_code")
                val url = intent.getStringExtra("url")

                if (isFinishing || url == null || url.isEmpty()) return
                // Opens the web view screen for the url and hands it a ContentDetail pending
                // action for the same code.
                ScreenNavigator.with(this@MainNavActivity, FragmentTask.WEBVIEW).setBundle(
                    SchemeArguments.Builder()
                        .putContentCode(code)
                        .putUrl(url, "")
                        .putReferer("")
                        .putPendingAction(PendingAction.ContentDetail(code))
                        .build().bundle
                ).start()
            }
        }
    }

    /**
     * Lazy detector that gets this activity both as its context and as its ForegroundCallback;
     * onResume, onPause and onStop are forwarded to it, and onDestroy removes the callback.
     */
    private val playerLifecycleHolder by lazy { ForegroundDetector(this, this) }

    /**
     * Only on API 25 and below, and only where DeviceHelper.isAmazon is false, is the locale
     * written into the override configuration before super applies it; on those devices a null
     * configuration fails at the !!.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.N_MR1 && !DeviceHelper.isAmazon(this)) {
            RegionHelper.updateLocale(overrideConfiguration!!)
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * Order decides who gets the key: a player accessor with input focus gets normal dispatch;
     * next, a focused text field while the sheet is collapsed; next, an expanded player sheet,
     * which sees down and up events first and falls back to super when it doesn't consume them.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val accessor = findPlayerAccessor()
        return when {
            accessor != null && accessor.hasInputFocus -> super.dispatchKeyEvent(event)
            // With the player expanded, a focused EditText doesn't match here, so the sheet still
            // gets the keys through the next branch.
            currentFocus is EditText && !playerBottomSheetManager.isPlayerExpanded -> super.dispatchKeyEvent(event)
            playerBottomSheetManager.isPlayerExpanded -> {
                when (event.action) {
                    KeyEvent.ACTION_DOWN -> {
                        val keyDownResult = playerBottomSheetManager.onKeyDown(event.keyCode, event)
                        if (keyDownResult) {
                            true
                        } else {
                            super.dispatchKeyEvent(event)
                        }
                    }
                    KeyEvent.ACTION_UP -> {
                        val keyUpResult = playerBottomSheetManager.onKeyUp(event.keyCode, event)
                        if (keyUpResult) {
                            true
                        } else {
                            super.dispatchKeyEvent(event)
                        }
                    }
                    else -> {
                        super.dispatchKeyEvent(event)
                    }
                }
            }
            else -> super.dispatchKeyEvent(event)
        }
    }

    /**
     * Wraps the base context with the locale from RegionHelper before the activity uses it, so
     * resources resolve in that locale.
     */
    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(RegionHelper.updateLocale(context))
    }

    override fun dismissSnackBar() {
        snackBar?.dismiss()
        snackBar = null
    }

    override fun registerWeakReference(context: Context?, reference: Any?) {
    }

    /**
     * Takes the first child of the nav host's child fragment manager; returns null when the host
     * isn't found or has no children, whereas getNavHostFragment would throw on a failed cast.
     */
    fun getCurrentFragment(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)
            ?.childFragmentManager
            ?.fragments
            ?.firstOrNull()

    internal fun getAddedFragments(): List<Fragment> = getNavHostFragment().childFragmentManager.fragments

    /**
     * The player screen lives in the activity's own fragment manager under the tag "PlayerScreen",
     * outside the nav host, so getCurrentFragment never returns it.
     */
    internal fun getCurrentPlayerFragment(): PlayerScreenFragment? =
        supportFragmentManager.findFragmentByTag("PlayerScreen") as? PlayerScreenFragment

    /**
     * Gives the path that setupWithNavController attaches to a tab: for example library_tab maps
     * to "/library". Any id that isn't one of the five tabs maps to "".
     */
    internal fun getPath(menuItemId: Int): String = when (menuItemId) {
        R.id.browse_tab -> "/browse"
        R.id.library_tab -> "/library"
        R.id.search_tab -> "/search"
        R.id.theater_purchase_tab_fragment -> "/tvod"
        R.id.webtoon_tab -> "/webtoon"
        else -> ""
    }

    /**
     * Position is always zero seconds; the result is null when the cast media has no duration.
     */
    internal fun getPositionAndDuration(mediaInfo: CastMediaInfo): PositionAndDuration? =
        if (mediaInfo.duration != null) {
            PositionAndDuration(0.toDuration(DurationUnit.SECONDS), mediaInfo.duration!!)
        } else {
            null
        }

    /**
     * Null or empty titles give null; the subtitle is passed as it is, even when it is null.
     */
    internal fun getTitleAndSubtitle(mediaInfo: CastMediaInfo): TitleAndSubtitle? {
        val title = mediaInfo.title
        return if (!title.isNullOrEmpty()) {
            TitleAndSubtitle(mediaInfo.title!!, mediaInfo.subtitle)
        } else {
            null
        }
    }

    /**
     * Has to stay in step with getRegionNavigationId, since bottom menu ids are matched to graph
     * destinations. A kids profile wins over both flags. For example, a logged-in user with
     * webtoon on and theater off gets the webtoon graph. Guests get the Japan graph in that region
     * and the guest graph elsewhere.
     */
    private fun getNavGraphId(): Int {
        return if (mainViewModel.isLoggedIn()) {
            val shouldShowWebtoon = mainViewModel.shouldShowWebtoon()
            val shouldShowTheater = mainViewModel.shouldShowTheater()
            when {
                ProfileHelper.isKidsProfile() -> R.navigation.main_navigation_type_kids
                shouldShowWebtoon && shouldShowTheater -> R.navigation.main_navigation_type_regular
                shouldShowWebtoon && !shouldShowTheater -> R.navigation.main_navigation_type_webtoon
                !shouldShowWebtoon && shouldShowTheater -> R.navigation.main_navigation_type_theater
                else -> R.navigation.main_navigation_type_default
            }
        } else {
            when {
                mainViewModel.isJapanRegion -> R.navigation.main_navigation_japan
                else -> R.navigation.main_navigation_guest
            }
        }
    }

    internal fun getNavHostFragment(): NavHostFragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * Reads the pending action from the bundle extra, trying a parcelable first and then JSON; a
     * JSON key whose string is absent is passed to fromJson as an empty string. Called twice in
     * onCreate: once to decide on the entry check and once to run the action.
     */
    private fun getPendingAction(): PendingAction? {
        if (intent == null || !intent.hasExtra("com.lorsatra.wplay.Bundle")) return null
        val bundle = intent.getBundleExtra("com.lorsatra.wplay.Bundle")
        return when {
            bundle == null -> null
            bundle.containsKey("pending_action") -> bundle.getParcelable<PendingAction>("pending_action")
            bundle.containsKey("pending_action_json") -> PendingAction.fromJson(
                Gson(),
                bundle.getString("pending_action_json").orEmpty()
            )
            else -> null
        }
    }

    /**
     * Menu twin of getNavGraphId for logged-in users, with the same kids-first order. Guests get
     * the theater menu in the Japan region and the regular menu elsewhere.
     */
    private fun getRegionNavigationId(): Int {
        if (mainViewModel.isLoggedIn()) {
            val shouldShowWebtoon = mainViewModel.shouldShowWebtoon()
            val shouldShowTheater = mainViewModel.shouldShowTheater()
            return when {
                ProfileHelper.isKidsProfile() -> R.menu.menu_main_nav_kids
                shouldShowWebtoon && shouldShowTheater -> R.menu.menu_main_nav_regular
                shouldShowWebtoon && !shouldShowTheater -> R.menu.menu_main_nav_webtoon
                !shouldShowWebtoon && shouldShowTheater -> R.menu.menu_main_nav_theater
                else -> R.menu.menu_main_nav_default
            }
        } else {
            return when {
                mainViewModel.isJapanRegion -> R.menu.menu_main_nav_theater
                else -> R.menu.menu_main_nav_regular
            }
        }
    }

    /**
     * Navigation runs in lifecycleScope, so it is cancelled if the activity is destroyed first.
     */
    internal fun handleSchemeApiFromResult(schemeApi: String) {
        val uri = Uri.parse(schemeApi)
        if (uri != null) {
            lifecycleScope.launch { urlNavigator.navigate(this@MainNavActivity, uri.toString()) }
        }
    }

    /**
     * Clears the bottom menu, inflates it again and sets a new graph, all from the current
     * view-model flags, so tabs and destinations match after a login or profile change. Called
     * when shouldRefresh emits true.
     */
    internal fun hardResetGraph() {
        val bottomNav = binding.bottomNav
        bottomNav.menu.clear()
        bottomNav.inflateMenu(getRegionNavigationId())
        navController.setGraph(getNavGraphId())
    }

    private fun isShowCashMenu(): Boolean = mainViewModel.isShowCashMenu()

    /**
     * The five tab roots; tooltips and the notice menu item show only when the current destination
     * is one of them.
     */
    internal fun isTabRoot(destinationId: Int): Boolean =
        destinationId == R.id.search_tab ||
            destinationId == R.id.browse_tab ||
            destinationId == R.id.webtoon_tab ||
            destinationId == R.id.theater_purchase_tab_fragment ||
            destinationId == R.id.library_tab

    /**
     * Content type and mapping source go straight into the player arguments; the cast flag that
     * startPlayer adds is not set on this path.
     */
    internal suspend fun playVideo(contentCode: String, contentType: ContentType, mappingSource: String?) {
        playerController.play(this, PlayerArguments(contentCode, contentType, mappingSource))
    }

    internal fun setToolTipViewVisibility(visible: Boolean) {
        tooltipController.setTooltipVisibility(binding.root, visible)
    }

    /**
     * Each call replaces the compose content of the dialog view, so only the latest ad is shown.
     */
    internal fun showAd(ad: Advertisement) {
        binding.dialogComposeView.setContent {
            AdDialog(ad)
        }
    }

    /**
     * Runs in lifecycleScope with the result key "login", which is the same key the fragment
     * result listener in onCreate listens on.
     */
    internal fun showLoginDialog() {
        lifecycleScope.launch { sessionNavigator.showLoginDialog(this@MainNavActivity, "login") }
    }

    /**
     * Skipped while the player covers the screen, when the current menu has no rating tab, when
     * there is no user, or when the user has 10 or more ratings. For example, 9 ratings shows the
     * tooltip and 10 does not.
     */
    internal fun showRatingTabEdu() {
        val accessor = findPlayerAccessor()
        if (accessor != null && accessor.isCovered) return
        val ratingTab = binding.bottomNav.findViewById<BottomNavItemView>(R.id.rating_tab) ?: return
        val user = UserSession.getUser()
        if (user != null && user.totalRatingsCount < 10) {
            tooltipController.showTooltip(this, TooltipType.MIN_RATING_UNDER_10, ratingTab, binding.root)
        }
    }

    internal fun showRelationBanner(item: ModalBannerItem) {
        TicketDialogFragment.newInstance(item).show(supportFragmentManager, "TicketDialogFragment")
    }

    /**
     * The key is the item position as a string. The reward tooltip is refused if the controller
     * forbids it or if it was already recorded under a different key, so a repeat for the same
     * position passes. For example, after it is shown at position 3, a request at 5 is dropped and
     * a request at 3 goes through.
     */
    private fun showRewardEdu(view: View, fragment: Fragment, position: Int) {
        val accessor = findPlayerAccessor()
        if (accessor != null && accessor.isCovered) return
        val key = position.toString()
        if (!tooltipController.canShowTooltip(TooltipType.REWARD)) return
        // Shown once: skip when the reward tooltip was already shown for another key
        val shownTooltip = mainViewModel.shownTooltip
        if (shownTooltip.any { it.key != key && it.value == TooltipType.REWARD }) return
        // The fragment's reenter transition is cleared before the tooltip is recorded and shown.
        fragment.reenterTransition = null
        mainViewModel.setTooltipShown(key, TooltipType.REWARD)
        tooltipController.showTooltip(this, TooltipType.REWARD, view, binding.root)
    }

    /**
     * Anchors on the short tab item, so menus without that item show nothing; the controller also
     * decides whether the tooltip is still allowed.
     */
    internal fun showTheaterTabEdu() {
        val accessor = findPlayerAccessor()
        if (accessor != null && accessor.isCovered) return
        val theaterTab = binding.bottomNav.findViewById<View>(R.id.nav_graph_main_tab_short) ?: return
        if (tooltipController.canShowTooltip(TooltipType.THEATER_TAB)) {
            tooltipController.showTooltip(this, TooltipType.THEATER_TAB, theaterTab, binding.root)
        }
    }

    /**
     * Watch with no code does nothing. Webtoon content opens the viewer. Other content starts the
     * player; short-form content first switches to the short tab when the graph has it, and is
     * tagged with the referrer "short_link". Actions without a branch are ignored.
     */
    fun handlePendingAction(pendingAction: PendingAction) {
        when (pendingAction) {
            is PendingAction.Watch -> {
                val code = pendingAction.code ?: return
                if (pendingAction.contentType.isWebtoon) {
                    WebtoonViewerLauncher.startWebtoonViewer(
                        this,
                        code,
                        pendingAction.mappingSource?.mappingSource
                    )
                } else {
                    if (pendingAction.contentType.isShortForm) {
                        if (navController.graph.contains(R.id.nav_graph_main_tab_short)) {
                            val deepLink = "nav://theater/short".toUri()
                            navController.navigate(deepLink)
                        }
                    }
                    startPlayer(
                        PlayerArguments(
                            contentCode = code,
                            contentType = pendingAction.contentType,
                            mappingSource = pendingAction.mappingSource?.mappingSource,
                            referrer = if (pendingAction.contentType.isShortForm) "short_link" else null
                        )
                    )
                }
            }

            is PendingAction.ContentDetail -> {
                // The detail destination reads its code from the "contentCode" argument, the same
                // key openContentDetail compares with.
                Bundle().apply {
                    putString("contentCode", pendingAction.code)
                }.also {
                    navController.navigate(R.id.nav_graph_main_tab_theater_content_detail, it)
                }
            }

            is PendingAction.Search -> navController.navigate("nav://search/".toUri())
            is PendingAction.Help -> {
                // Help types map to sub-paths of the help page; HOME uses the root path.
                val path = when (pendingAction.helpType) {
                    PendingAction.Help.HelpType.HOME -> ""
                    PendingAction.Help.HelpType.MY_REQUESTS -> "requests"
                    PendingAction.Help.HelpType.NEW -> "requests/new"
                }
                zendeskHelper.showZendeskPage(this, ZendeskHelper.ZendeskTarget.HOME, path)
            }
            is PendingAction.ActionUri -> handleDeeplink(pendingAction.uri)
            is PendingAction.Purchase -> salesNavigator.navigateToPurchase(
                this,
                pendingAction.purchaseLoadData,
                pendingAction.hasRedirection
            )
            else -> {}
        }
    }

    /**
     * Acts only on an "exit" action that carries a valid banner request; anything else, a null
     * bundle included, returns without a request.
     */
    internal fun handleExitBanner(bundle: Bundle?) {
        if (bundle?.get("action") != "exit") return
        val request = bundle.getParcelable<RelationBannerRequest>("banner") ?: return
        if (!request.isValid) return
        mainViewModel.requestBanner(request)
    }

    /**
     * The view model first decides whether this uri is handled at all and records it; a null uri
     * can be recorded but never causes navigation.
     */
    fun handleDeeplink(uri: Uri?) {
        if (!mainViewModel.shouldHandleDeeplink(uri)) return
        mainViewModel.setDeepLinkData(uri)
        if (uri != null) {
            lifecycleScope.launch { urlNavigator.navigate(this@MainNavActivity, uri.toString()) }
        }
    }

    /**
     * The result goes first to the credential helper, the login broker and the current fragment,
     * then through the SchemeApi extra, then any pending action, then the per-request branches,
     * and last the resultCode -4 restart. Each stage runs independently of the others.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        credentialHelper.onActivityResult(requestCode, resultCode, intent, "/intro", null)
        LoginBroker.onActivityResult(requestCode, resultCode, intent)
        getCurrentFragment()?.onActivityResult(requestCode, resultCode, intent)
        intent?.getStringExtra("SchemeApi")?.let {
            if (it.isNotEmpty()) {
                it.toUri()?.let { uri ->
                    lifecycleScope.launch { urlNavigator.navigate(this@MainNavActivity, uri.toString()) }
                }
            }
        }

        val pendingAction = intent?.getParcelableExtra<PendingAction>("pending_action")
        // The pending action runs before the request-code branches; with resultCode -4 it is left
        // for startMainOrMembers at the end.
        if (pendingAction != null && resultCode != -4) {
            handlePendingAction(pendingAction)
        }

        when (requestCode) {
            2000 -> {
                // The player fragment is outside the nav host, so the forwarding to
                // getCurrentFragment above doesn't reach it and is done here.
                supportFragmentManager.findFragmentByTag("PlayerScreen")
                    ?.let { it as? PlayerScreenFragment }
                    ?.onActivityResult(requestCode, resultCode, intent)
            }

            // On RESULT_OK the exit banner is requested first, then the detail page opens if the
            // result names a non-empty content code.
            412798 -> {
                if (resultCode == RESULT_OK) {
                    val bundle = intent?.extras
                    handleExitBanner(bundle)
                    val contentCode = bundle?.getString("content_code")
                    if (!contentCode.isNullOrEmpty()) {
                        openContentDetail(contentCode)
                    }
                }
            }

            // payment result
            1301 -> {
                when (val result = PaymentResult.makeResult(resultCode, intent)) {
                    is PaymentResult.PaymentSuccess -> {
                        // getBackStackEntry throws IllegalArgumentException when the purchase tab
                        // isn't on the back stack; catching it lets the action below still run.
                        // The "refresh" flag is left in that entry's saved state.
                        try {
                            navController.getBackStackEntry(R.id.theater_purchase_tab_fragment).savedStateHandle["refresh"] =
                                true
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        when (val action = result.action) {
                            Action.Complete -> {}
                            Action.Gift -> {
                                handleDeeplink(Uri.parse("nav://library/page/GIFT/sent"))
                            }

                            Action.Library -> {
                                val uri = "nav://library/page/THEATER/possessions".toUri()
                                handleDeeplink(uri)
                            }

                            is Action.ContentDetail -> {
                                openContentDetail(action.code)
                            }

                            is Action.Play -> {
                                lifecycleScope.launch {
                                    // A content type that can't be found cancels the launch, and
                                    // nothing is played.
                                    playVideo(action.code, mainViewModel.getContentType(action.code) ?: return@launch, action.mappingSource)
                                }
                            }
                        }
                    }

                    is PaymentResult.VerifyAdult -> {
                        // The purchase data is carried as a pending action to the adult
                        // verification screen.
                        val pendingAction =
                            PendingAction.Purchase(result.purchaseLoadData, result.hasRedirection)
                        ScreenNavigator.with(this, FragmentTask.ADULT_VERIFY)
                            .setBundle(SchemeArguments.Builder().putPendingAction(pendingAction).build().bundle)
                            .start()
                    }

                    PaymentResult.PaymentFailed -> {}
                    PaymentResult.Idle -> {}
                    PaymentResult.Canceled -> {}
                }
            }

            2001 -> {
                // Only resultCode 2101 with a PartyJoinFailed cause opens the party player; its
                // two callbacks do nothing.
                if (resultCode == 2101 && intent != null) {
                    val buyNowContent = intent.getParcelableExtra<BuyNowContent>("result")
                    val cause = buyNowContent?.cause
                    if (cause is BuyNowContent.Cause.PartyJoinFailed) {
                        partyNavigators.playParty(
                            this,
                            cause.partyId,
                            PagePath.PLAYER,
                            {},
                            {}
                        )
                    }
                }
            }
        }

        // pendingAction here is the one read above and may be null.
        if (resultCode == -4 && mainViewModel.isLoggedIn()) {
            ScreenNavigator.startMainOrMembers(this, pendingAction)
        }
    }

    /**
     * Removes the shouldRefresh observer so that the next onForeground adds exactly one.
     */
    override fun onBackground() {
        if (!isForeground) return

        isForeground = false
        mainViewModel.shouldRefresh.removeObservers(this)
        mainViewModel.applicationMoveToBackground()
    }

    /**
     * Detaching and then attaching the nav host in two separate commits recreates its views for
     * the new configuration; both commits allow state loss. Tooltip visibility is turned back on
     * once the attach is committed.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val navHostFragment = getNavHostFragment()
        supportFragmentManager.commit(allowStateLoss = true) {
            detach(navHostFragment)
        }
        supportFragmentManager.commit(allowStateLoss = true) {
            attach(navHostFragment)
            runOnCommit { setToolTipViewVisibility(true) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The menu is inflated before the graph and before setupWithNavController binds menu items
        // to destinations.
        binding.bottomNav.inflateMenu(getRegionNavigationId())

        // The deep link is taken off the intent, so later reads of the activity's intent don't
        // find it again; it is handled further down once navigation is ready.
        val data = intent.data.also {
            intent.data = null
        }

        val hostNavController = getNavHostFragment().navController
        val navGraph = hostNavController.navInflater.inflate(getNavGraphId())
        // The tutorial flag reaches the start destination only when that destination is the browse
        // home, and the extra is removed from the intent so it is passed once.
        val startArguments = if (navGraph.startDestinationId == R.id.browse_home_fragment &&
            intent?.getBooleanExtra(KEY_IS_FROM_TUTORIAL, false) == true
        ) {
            intent?.removeExtra(KEY_IS_FROM_TUTORIAL)
            bundleOf(KEY_IS_FROM_TUTORIAL to true)
        } else {
            null
        }
        getNavHostFragment().navController.setGraph(navGraph, startArguments)
        hostNavController.enableOnBackPressed(true)
        navController = hostNavController

        // The path lambda gets a menu item and hands its id to getPath.
        binding.bottomNav.setupWithNavController(navController) { itemId -> getPath(itemId.itemId) }

        // Reselecting a tab pops back to its root without removing the root itself.
        binding.bottomNav.setOnItemReselectedListener { item ->
            navController.popBackStack(item.itemId, false)
        }

        lifecycleScope.launch {
            mainViewModel.adEvent.collect { showAd(it) }
        }

        // Only on first creation. The entry check runs when there is neither a handled deep link
        // nor a pending action, so those flows aren't interrupted.
        if (savedInstanceState == null) {
            if (!mainViewModel.shouldHandleDeeplink(data) && getPendingAction() == null) {
                EntryChecker.checkOnEnteringMain(this) {
                    showTheaterTabEdu()
                }
            }
            EntryChecker.checkFreeToPayConversion(this)
        }

        // The sheet gets the current player fragment through a lambda, read when it is needed, and
        // gets setPrimaryNavigationFragment so it can hand back-press priority between containers.
        playerBottomSheetManager = PlayerBottomSheetManager(
            this,
            binding.playerContainer,
            supportFragmentManager,
            { getCurrentPlayerFragment() },
            ::setPrimaryNavigationFragment,
            binding.bottomNav,
            binding.bothContainer,
        )

        lifecycleScope.launch {
            mainViewModel.relationBanner.collect { showRelationBanner(it) }
        }

        binding.composeView.apply {
            setContent {
                BannerContent(this@MainNavActivity)
            }
        }
        // The top banner is fetched from the start, again when a banner action changed the user's state,
        // and its button's action is carried out by the banner handler; each destination gives its path.
        bannerViewModel.setCouldShowBanner(true)
        lifecycleScope.launch { RefreshBannerCollector(this@MainNavActivity)() }
        lifecycleScope.launch { BannerActionCollector(this@MainNavActivity)() }
        // The pages keep room at their bottom for the mini player while the player sheet shows it.
        lifecycleScope.launch { BottomPaddingCollector(this@MainNavActivity)() }
        navController.addOnDestinationChangedListener(NavDestinationListener(this, 1))

        // Each collector runs in lifecycleScope without a lifecycle gate, so it runs from here
        // until the activity is destroyed, also while it is stopped.
        lifecycleScope.launch {
            mainViewModel.loginDialogEvent.collect { showLoginDialog() }
        }
        lifecycleScope.launch {
            mainViewModel.deeplinkEvent.collect { handleDeeplink(it) }
        }

        val model = mainViewModel
        lifecycleScope.launch {
            model.theaterTabEduEvent.collect { showTheaterTabEdu() }
        }
        lifecycleScope.launch {
            model.ratingTabEduEvent.collect { showRatingTabEdu() }
        }
        lifecycleScope.launch {
            model.rewardEduEvent.collect { showRewardEdu(it.anchor, it.fragment, it.position) }
        }
        lifecycleScope.launch {
            model.tooltipVisible.collect { setToolTipViewVisibility(it) }
        }
        // The rewards connection's result (from tryShowRewardPage) opens the rewards page or asks for certification.
        lifecycleScope.launch(block = ConnectRewardLauncher(this, mainViewModel))

        val config = SdkConfig("YOUR_APP_ID", "YOUR_APP_SECRET")
        // The SDK is initialized with the application context each time the activity is created.
        SdkInitializer.init(applicationContext, config)

        // Guests get a credential lookup unless the user already cancelled one.
        if (!mainViewModel.isLoggedIn() && !credentialHelper.isCanceledByUser) {
            credentialHelper.retrieveCredential("/intro", null)
        }

        // Offline, the back stack is cleared up to and including the start destination, and the
        // library's download tab becomes the only page.
        if (!mainViewModel.isOnline()) {
            val options = navOptions {
                popUpTo(navController.graph.startDestinationId) { inclusive = true }
            }
            navController.navigate("nav://library/${LibraryHomeTabType.DOWNLOAD}".toUri(), options)
        }

        // Runs after graph, listeners and collectors are set up; a link the view model rejects is
        // dropped.
        handleDeeplink(data)

        supportFragmentManager.setFragmentResultListener("login", this) { key, result ->
            result.getString("SchemeApi")?.let { handleSchemeApiFromResult(it) }
            // A user who signed in goes on to the main screen or, for a group, its profile selection.
            MainNavListener(this, 2).onFragmentResult(key, result)
        }

        handleErrorDialog(this)
        // Paired with the unregister call in onDestroy.
        playStatusBroadcastManager.registerOpenDetailPageBroadcastReceiver(this, openDetailReceiver)

        setTitle("")
        AnalyticsEntry.sendFcmOpenEvent(intent)
        if (intent != null && intent.extras != null) {
            intent.extras!!.containsKey("media")
        }

        // The pending action runs after the deep link, once the graph and all listeners exist.
        getPendingAction()?.also {
            handlePendingAction(it)
        }

        // Tooltips are shown only on tab roots and hidden on any other destination.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            setToolTipViewVisibility(isTabRoot(destination.id))
        }
        // The notice button of the tabs' top bar shows the unseen dot once the count has loaded,
        // and hides it once the list was opened.
        lifecycleScope.launch {
            toolbarStateViewModel.shouldShowNoticeDot.collect { invalidateOptionsMenu() }
        }

        // Both values may be null, as getTitleAndSubtitle and getPositionAndDuration allow.
        lifecycle.addObserver(LifecycleCastConnectionMonitor(this) { mediaInfo ->
            mainViewModel.updateCastInfo(getTitleAndSubtitle(mediaInfo), getPositionAndDuration(mediaInfo))
        })
        lifecycle.addObserver(LifecycleCallbackObserver(this) {})

        // Tablets get a wrap-content toast area; phones get the full width.
        binding.toastContainer.updateLayoutParams<ViewGroup.LayoutParams> {
            width = if (ScreenUtil.isTablet(this@MainNavActivity)) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        supportFragmentManager.setFragmentResultListener("PlayerScreen", this) { _, result ->
            // The player's exit result carries the banner request that shows the ticket dialog.
            handleExitBanner(result)
            // A content code in the player's result opens or refreshes that detail page.
            result.getString("content_code")?.let { openContentDetail(it) }
        }

        // The buy-now dialog's result goes through the same exit-banner check as the player's.
        supportFragmentManager.setFragmentResultListener("BuyNowDialogFragment", this) { _, result ->
            handleExitBanner(result)
        }

        // Registers the rewards connection result listener with two callbacks: one refreshes the
        // user, the other dismisses the current snackbar.
        RewardConnectResultHandler.setupFragmentResultListener(
            supportFragmentManager,
            this,
            { mainViewModel.ensureRefreshUser() },
            { dismissSnackBar() },
        )

        // The requester is kept in the field so that onRequestPermissionsResult can route the
        // answer back to it; its granted callback does nothing.
        if (mainViewModel.isNeedNotificationPermission()) {
            permissionRequester = PermissionRequester(
                this,
                PermissionRequester.PermissionType.POST_NOTIFICATIONS,
                {},
                null
            )
            permissionRequester?.handlePermission()
        }
        deviceLimitExceededHandler.setDeviceLimitExceededDialogListener(
            supportFragmentManager,
            this
        )
    }

    /**
     * The tabs' top bar (the action bar that each tab's fragment sets) carries the notice button.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_nav_notice, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The notice button shows on the tab roots only, with the unseen dot; its action view hands a
     * tap on to the item, as a plain menu item does.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.menu_item_notice)?.let { item ->
            item.isVisible = ::navController.isInitialized && isTabRoot(navController.currentDestination?.id ?: 0)
            item.actionView?.let { button ->
                button.findViewById<View>(R.id.notificationBadge)?.isVisible = toolbarStateViewModel.shouldShowNoticeDot.value
                // A custom action view doesn't trigger onOptionsItemSelected by itself, so its
                // click is forwarded.
                button.setOnClickListener { onOptionsItemSelected(item) }
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_notice) {
            // The notice button's click is handled here and consumed.
            MainNavClickHandler(this, 4).invoke(null)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleanup comes after super: the detector stops calling back, and the receiver registered
        // in onCreate is removed.
        playerLifecycleHolder.removeCallback(this)
        playStatusBroadcastManager.unregisterBroadcastReceiver(this, openDetailReceiver)
    }

    /**
     * On each return to the foreground the user is refreshed, and shouldRefresh is observed until
     * onBackground removes it; a true value rebuilds menu and graph.
     */
    override fun onForeground() {
        if (isForeground) return
        isForeground = true

        mainViewModel.ensureRefreshUser()
        mainViewModel.shouldRefresh.observe(this) { shouldRefresh ->
            if (shouldRefresh == true) {
                hardResetGraph()
            }
        }
    }

    /**
     * Back goes first to the current BaseFragment. Then the player sheet gets the key unless a
     * text field has focus. Then every nav-host child that is a KeyEventListener gets it in order,
     * and the first to consume it stops the loop.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val currentFragment = getCurrentFragment()
            if (currentFragment is BaseFragment<*> && currentFragment.onBackKeyDown()) {
                return true
            }
        }
        if (currentFocus !is EditText && playerBottomSheetManager.onKeyDown(keyCode, event)) {
            return true
        }
        val fragments = getNavHostFragment().childFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is KeyEventListener && (fragment as KeyEventListener).onKeyDown(
                    keyCode,
                    event
                )
            ) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Same chain as onKeyDown, without the back-key step.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (currentFocus !is EditText && playerBottomSheetManager.onKeyUp(keyCode, event)) {
            return true
        }
        val fragments = getNavHostFragment().childFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is KeyEventListener && (fragment as KeyEventListener).onKeyUp(
                    keyCode,
                    event
                )
            ) {
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later intent reads see the new intent; only its data is handled here,
        // not its pending action.
        setIntent(intent)
        handleDeeplink(intent?.data)
    }

    override fun onPause() {
        super.onPause()
        playerLifecycleHolder.onPause()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, configuration: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, configuration)
        // In picture-in-picture the bottom bar is moved down by its own height, out of view; for
        // example a 168 px bar gets translationY 168.
        if (isInPictureInPictureMode) {
            val bottomNav = binding.bottomNav
            // Before layout the height would be 0, so the move waits for the first layout and the
            // listener removes itself after running once.
            if (!(bottomNav.isLaidOut && !bottomNav.isLayoutRequested)) {
                bottomNav.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        bottomNav.removeOnLayoutChangeListener(this)
                        bottomNav.translationY = bottomNav.height.toFloat()
                    }
                })
            } else {
                bottomNav.translationY = bottomNav.height.toFloat()
            }
        }
    }

    /**
     * The permission result is passed on to PermissionHelper, the current fragment, and the
     * notification requester when it exists.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
        getCurrentFragment()?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionRequester?.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Registers this activity with ActivityRegistry on each resume, then forwards the resume
        // to the foreground detector.
        ActivityRegistry.registerActivity(this)
        playerLifecycleHolder.onResume()
    }

    override fun onStart() {
        // The orientation request is made before super.onStart. Tablets release a portrait lock,
        // and phones turn an unspecified request into portrait; any other requested orientation is
        // left alone.
        if (ScreenUtil.isTablet(this)) {
            if (ScreenUtil.getRequestedScreenOrientation(this) == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                ScreenUtil.requestScreenOrientation(this, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            }
        } else {
            if (ScreenUtil.getRequestedScreenOrientation(this) == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                ScreenUtil.requestScreenOrientation(this, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            }
        }
        super.onStart()
        downloadController.setDownloadListener(downloadListener)
    }

    override fun onStop() {
        super.onStop()
        playerLifecycleHolder.onStop()
        downloadController.removeDownloadListener()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        PictureInPictureHelper.onUserLeaveHint(this)
    }

    private fun openContentDetail(contentCode: String) {
        val detailBackStackEntry = navController.currentBackStackEntry?.arguments?.getString("contentCode")
        if (detailBackStackEntry.isNullOrEmpty() || detailBackStackEntry != contentCode) {
            contentCode.let {
                "nav://contents/$it".toUri()
            }.also {
                handleDeeplink(it)
            }
        } else {
            (getNavHostFragment().childFragmentManager.fragments.firstOrNull() as? ContentDetailFragment)
                ?.refreshPage()
        }
    }

    internal fun setPrimaryNavigationFragment(primaryId: Int) {
        // launchWhenStarted defers the commit until the activity is started, since committing
        // after the state is saved throws; a null fragment clears the primary navigation fragment.
        lifecycleScope.launchWhenStarted {
            val fragment = supportFragmentManager.findFragmentById(primaryId)
            supportFragmentManager.commit {
                setPrimaryNavigationFragment(fragment)
            }
        }
    }

    override fun showSnackBar(text: String, actionText: String, action: () -> Unit) {
        // The snackbar is kept so that dismissSnackBar and the download and reward callbacks can
        // close it.
        snackBar = binding.toastContainer.showCustomSnackBar(
            text,
            actionText,
            ScreenUtil.isTablet(this),
            action
        )
    }

    override fun showToast(message: String) {
        binding.toastContainer.showCustomToast(ScreenUtil.isTablet(this), message)
    }

    override fun startPlayer(playerArguments: PlayerArguments) {
        // The cast connection state is read when the player starts and added to a copy of the
        // arguments.
        playerBottomSheetManager.startPlayer(
            playerArguments.copy(isFromCastConnected = CastConnectionMonitor.isConnected(this))
        )
    }

    fun tryShowRewardPage(referrer: String) {
        // The view model checks the user's certification; the rewards page isn't opened here.
        mainViewModel.checkUserCert(referrer)
    }

    companion object {
        /**
         * Used both as the intent extra key read in onCreate and as the start-destination argument
         * key.
         */
        const val KEY_IS_FROM_TUTORIAL = "isFromTutorial"
    }
}
