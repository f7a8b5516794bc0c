/*
 * Runs the TV main screen: a side menu (binding.menuView) and a container that shows one child
 * fragment per menu entry at a time. setupMenu builds the entry list from session status, profile
 * and device checks, and routes each selection to selectMenu. selectMenu reuses or creates a
 * cached fragment in fragmentArray, hides the previous one, shows the new one, then calls
 * updateLoadingState to set the progress views. Rx broadcasts subscribed in onViewCreated do three
 * things: resize the container around the menu, move focus back to the menu, and refresh the
 * virtual user; onDestroyView clears them. The fragment cache, pending action and profile-loading
 * flag survive recreation through the matching onSaveInstanceState and onCreate.
 */
package com.lorsatra.wplay.tv.fragment

import android.animation.LayoutTransition
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MarginLayoutParamsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.leanback.app.GuidedStepSupportFragment

import app.remote.api.ApiEndpoint as PageType

import com.lorsatra.wplay.R
import com.lorsatra.wplay.WPlayApplication
import com.lorsatra.wplay.core.dto.BaseResponse
import com.lorsatra.wplay.core.dto.action.PendingAction
import com.lorsatra.wplay.core.dto.user.User
import com.lorsatra.wplay.core.dto.user.VirtualUser
import com.lorsatra.wplay.helpers.EntryChecker as FreeToPayHelper
import com.lorsatra.wplay.helpers.GroupMembersHolder as ProfileUtils
import com.lorsatra.wplay.helpers.DeviceHelper as DraverixUtils
import com.lorsatra.wplay.helpers.UserSession as UserManager
import com.lorsatra.wplay.model.UserSessionStatus
import com.lorsatra.wplay.tv.fragment.draverix.DraverixRenewHeldFragment
import com.lorsatra.wplay.tv.fragment.draverix.DraverixSignUpFragment
import com.lorsatra.wplay.tv.view.TvMainMenuView

import app.browse2.BaseTvActivity.KeyDownListener as KeyEventHandler
import app.navigation3.NavigationRequest as Navigator
import app.navigation.TvArgsBuilder as CategoryRouteBuilder
import app.navigation.TvScreen as RouteType
import focus.keys.focusOutToLeft
import focus.keys.navigationVisibleBroadcast
import focus.keys.refreshUserBroadcast
import com.lorsatra.wplay.ui.setting.SettingFragment
import com.lorsatra.theater.TheaterFragment
import app.time.toDp
import subscription.Subscriptions
import app.network2.ApiRequestBuilder as RequestBuilder
import app.analytics.TrackingEvent as AnalyticsEvent
import app.extensions.ActivityBundles as ActivityStarterUtils
import databinding.TvMainBinding
import app.tracking.Analytics
import analytics.SessionTracker as LaunchTracker
import tvbase.FirstLoadingFragment
import app.watchnext.UserRefreshListener
import io.reactivex.rxjava3.kotlin.addTo as disposedBy
import io.reactivex.rxjava3.disposables.CompositeDisposable as b_2
import kotlin.math.absoluteValue

class TvMainFragment : Fragment(), KeyEventHandler, UserRefreshListener {
    /**
     * Id of the menu whose fragment is shown. It is also the key into fragmentArray and is saved
     * under selected_menu_id.
     */
    private var selectedMenuId: Int = 0
    /**
     * Navigation request read from the launch bundle or from saved state. It is cleared only when
     * startPendingAction actually opens a screen, so an unhandled kind stays set and is saved
     * again.
     */
    private var pendingAction: PendingAction? = null
    /**
     * Set in onCreateView and nulled in onDestroyView. Reading binding outside that window throws,
     * which is why the broadcast subscriptions that use it are cleared in onDestroyView.
     */
    private var _binding: TvMainBinding? = null

    private val binding get() = _binding!!
    /**
     * Child fragments keyed by menu id. Entries stay after switching menus, so a hidden fragment
     * keeps its state and is shown again instead of being rebuilt.
     */
    private val fragmentArray by lazy { SparseArray<Fragment>() }
    /**
     * Last session status seen, compared in onSessionChecked to detect a change between checks.
     */
    private var sessionStatus: UserSessionStatus? = null
    /**
     * True until the profile loading view has been shown once. It is saved across recreation so
     * that view appears only on the first home load.
     */
    private var firstLoadProfile: Boolean = true
    private val disposables = b_2()
    /**
     * Handed to each newly created FirstLoadingFragment so it can slide the main title in or out.
     */
    private val titleShowListener = fun (show: Boolean) {
        animateMainTitle(show)
    }

    private fun launchTvMain() = Navigator.startTvMain(context)

    /**
     * Opens the screen matching the pending action's subtype. For example, Search opens SEARCH
     * with its query, and StaffMade opens GRID with its scheme API path. Any other subtype sets
     * launched to false and does nothing.
     */
    private fun startPendingAction() {
        pendingAction?.let {
            val launched = when (it) {
                is PendingAction.Watch -> {
                    Navigator.with(context, RouteType.DETAIL).setBundle(
                        CategoryRouteBuilder(requireContext())
                            .content(it.content)
                            .contentCode(it.code)
                            .pendingAction(it).build()
                    ).start()
                    true
                }

                is PendingAction.ContentDetail -> {
                    Navigator.with(context, RouteType.DETAIL).setBundle(
                        CategoryRouteBuilder(requireContext())
                            .contentCode(it.code)
                            .build()
                    ).start()
                    true
                }

                is PendingAction.StaffMade -> {
                    Navigator.with(context, RouteType.GRID).setBundle(
                        CategoryRouteBuilder(requireContext())
                            .apiPath(it.schemeApi)
                            .build()
                    ).start()
                    true
                }

                is PendingAction.Search -> {
                    Navigator.with(context, RouteType.SEARCH).setBundle(
                        CategoryRouteBuilder(requireContext())
                            .searchQuery(it.query)
                            .build()
                    ).start()
                    true
                }

                else -> false
            }

            // Clearing only after a launch keeps the action for a later call, such as the one in
            // agreeToTerms after the user accepts the terms.
            if (launched) {
                pendingAction = null
            }
        }
    }

    private fun openGroupMembers() = Navigator.startTvGroupMembers(activity)

    /**
     * Opens the group-members screen when the status differs from the last check and the new
     * status is not NO_SESSION. For example, NO_TICKET to HAS_TICKET opens it, HAS_TICKET to
     * NO_SESSION does not, and the first check after onViewCreated sees no change. It is called
     * from onResume and onUserRefresh.
     */
    private fun onSessionChecked() {
        val currentStatus = UserSessionStatus.status
        val prevStatus = sessionStatus

        if (prevStatus != null && prevStatus != currentStatus && currentStatus != UserSessionStatus.NO_SESSION) {
            openGroupMembers()
        }
        sessionStatus = currentStatus
    }

    private fun subscribeRefreshUser() {
        // Each emitted VirtualUser updates the menu header. The subscription lives in disposables
        // until onDestroyView.
        val disposable = refreshUserBroadcast.subscribe({
            updateVirtualUser(it)
        })
        disposable.disposedBy(disposables)
    }

    private fun updateVirtualUser(virtualUser: VirtualUser) {
        binding.menuView.setVirtualUser(virtualUser)
    }

    private fun isTheaterAvailable(): Boolean {
        // A missing user or missing domains gives false.
        return UserManager.getUser()?.domains?.contains("theater") ?: false
    }

    /**
     * Gives the container a 56dp start margin so the menu keeps a strip on the left, animated by a
     * 100ms CHANGING transition. Each call adds a new listener that brings the container to the
     * front when the transition starts.
     */
    private fun showSidebarLayout() {
        val binding = binding
        val fragmentContainer = binding.fragmentContainer

        fragmentContainer.layoutTransition.run {
            enableTransitionType(LayoutTransition.CHANGING)
            setDuration(100)
            addTransitionListener(object : LayoutTransition.TransitionListener {
                override fun startTransition(
                    transition: LayoutTransition?,
                    container: ViewGroup?,
                    view: View?,
                    transitionType: Int
                ) {
                    binding.fragmentContainer.bringToFront()
                }

                override fun endTransition(
                    transition: LayoutTransition?,
                    container: ViewGroup?,
                    view: View?,
                    transitionType: Int
                ) {
                    // The listener removes itself so listeners from repeated calls do not pile up.
                    fragmentContainer.layoutTransition.removeTransitionListener(this)
                    val params = binding.fragmentContainer.layoutParams
                    val startMargin = if (params is ViewGroup.MarginLayoutParams) {
                        MarginLayoutParamsCompat.getMarginStart(params)
                    } else 0
                    // The menu is raised only if the margin is still 56dp. If resetContainerLayout
                    // has set it to 0 in the meantime, the container stays on top.
                    if (startMargin == 56.toDp.toInt()) {
                        binding.menuView.bringToFront()
                    }
                }
            })
        }

        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        ).apply {
            marginStart = 56.toDp.toInt()
        }

        fragmentContainer.layoutParams = layoutParams
    }
    /**
     * Slides the title between 0 and -height, with a duration proportional to the distance left:
     * 100ms covers the full height. For example, with height 200 and translationY -50, showing
     * takes 50/200*100 = 25ms and hiding takes (-50+200)/200*100 = 75ms.
     */
    private fun animateMainTitle(show: Boolean) {
        // Cancelling first makes the new animation start from the current position instead of
        // finishing the old one.
        binding.mainTitleView.animate().cancel()

        val height = binding.mainTitleView.layoutParams.height
        // MATCH_PARENT and WRAP_CONTENT are negative, and a height of 0 would divide by zero, so
        // no animation runs in those cases.
        if (height > 0) {
            val duration = if (show) {
                binding.mainTitleView.translationY.absoluteValue / height * 100
            } else {
                (binding.mainTitleView.translationY + height) / height * 100
            }

            binding.mainTitleView.animate()
                .translationY((if (show) 0 else -height).toFloat())
                .setDuration(duration.toLong())
        }
    }

    /**
     * Maps a menu id, through Menu2.findById, to a new fragment. The five bridge entries all use
     * TvBridgeFragment and differ only in the bridge_type argument. Ids without a case, such as
     * SEARCH, give null.
     */
    private fun createFragment(id: Int): Fragment? = when (TvMainMenuView.Menu2.findById(id)) {
        TvMainMenuView.Menu2.HOME -> HomeFragment()
        TvMainMenuView.Menu2.EXPLORE -> ExploreFragment()
        TvMainMenuView.Menu2.ARCHIVE -> ArchiveFragment()
        TvMainMenuView.Menu2.SETTING -> SettingFragment()
        TvMainMenuView.Menu2.UPGRADE -> TvBridgeFragment().apply {
            setFromMain(true)
            arguments = Bundle().apply { putSerializable("bridge_type", TvBridgeFragment.BridgeType.UPGRADE) }
        }
        TvMainMenuView.Menu2.MOBILE_UPGRADE -> TvMobileUpgradeFragment().apply {
            setFromMain(true)
        }
        TvMainMenuView.Menu2.PURCHASE -> TvBridgeFragment().apply {
            setFromMain(true)
            arguments = Bundle().apply { putSerializable("bridge_type", TvBridgeFragment.BridgeType.PURCHASE) }
        }
        TvMainMenuView.Menu2.RETRY -> TvBridgeFragment().apply {
            setFromMain(true)
            arguments = Bundle().apply { putSerializable("bridge_type", TvBridgeFragment.BridgeType.RETRY_PAYMENT) }
        }
        TvMainMenuView.Menu2.SIGN_UP -> TvBridgeFragment().apply {
            setFromMain(true)
            arguments = Bundle().apply { putSerializable("bridge_type", TvBridgeFragment.BridgeType.SIGN_UP) }
        }
        TvMainMenuView.Menu2.LOG_IN -> TvBridgeFragment().apply {
            setFromMain(true)
            arguments = Bundle().apply { putSerializable("bridge_type", TvBridgeFragment.BridgeType.LOG_IN) }
        }

        TvMainMenuView.Menu2.DRAVERIX_SIGN_UP -> DraverixSignUpFragment()
        TvMainMenuView.Menu2.DRAVERIX_RENEW_HELD -> DraverixRenewHeldFragment()
        TvMainMenuView.Menu2.THEATER -> TheaterFragment()
        else -> null
    }

    /**
     * Finds the fragment that reports first loading: the fragment itself, or the base rows
     * fragment of a RowsHostFragment. It then chooses between the plain progress bar and the
     * profile loading view. Both are hidden when there is no such fragment. The title is hidden in
     * every case.
     */
    private fun updateLoadingState(fragment: Fragment?) {
        val loadingFragment = when (fragment) {
            is FirstLoadingFragment -> fragment
            is RowsHostFragment -> fragment.findBaseRowsFragment()
            else -> null
        }

        if (loadingFragment != null) {
            // On HOME with a current virtual user, the profile loading view replaces the progress
            // bar.
            if (TvMainMenuView.Menu2.findById(selectedMenuId) == TvMainMenuView.Menu2.HOME &&
                ProfileUtils.getCurrentVirtualUser() != null
            ) {
                binding.progressBar.root.visibility = View.GONE
                // Once firstLoadProfile has turned false, this makes the view GONE, so it is shown
                // at most once.
                binding.loadingWithProfile.visibility = if (firstLoadProfile) View.VISIBLE else View.GONE
                if (loadingFragment.isInFirstLoading() && firstLoadProfile) {
                    binding.loadingWithProfile.show()
                    firstLoadProfile = false
                } else {
                    binding.loadingWithProfile.hide()
                }
            } else {
                binding.progressBar.root.visibility = if (loadingFragment.isInFirstLoading()) View.VISIBLE else View.GONE
                binding.loadingWithProfile.visibility = View.GONE
            }

            // The isVisible check stops a hidden fragment that finishes loading later from hiding
            // indicators that belong to the fragment now shown.
            loadingFragment.setOnFirstLoadingFinishedListener {
                if (it.isVisible) {
                    binding.progressBar.root.visibility = View.GONE
                    binding.loadingWithProfile.visibility = View.GONE
                }
            }
        } else {
            binding.progressBar.root.visibility = View.GONE
            binding.loadingWithProfile.visibility = View.GONE
        }
        animateMainTitle(false)
    }

    /**
     * Removes the container's start margin with the same 100ms CHANGING transition and puts the
     * container in front of the menu. No listener is added here.
     */
    private fun resetContainerLayout() {
        val binding = binding
        val fragmentContainer = binding.fragmentContainer
        binding.fragmentContainer.bringToFront()
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT,
        ).apply {
            fragmentContainer.layoutTransition.run {
                enableTransitionType(LayoutTransition.CHANGING)
                setDuration(100)
            }
            marginStart = 0
        }

        fragmentContainer.layoutParams = params
    }

    /**
     * Builds entries in this order: SEARCH, HOME, THEATER if available, EXPLORE unless the profile
     * is a kids profile, status-dependent entries, then SETTING. For example, HAS_TICKET on a
     * non-Draverix device that fails the device check from DraverixUtils, with a non-premium adult
     * profile and no theater domain, gives SEARCH, HOME, EXPLORE, ARCHIVE, UPGRADE, SETTING.
     */
    private fun setupMenu(status: UserSessionStatus, savedSelectedMenuId: Int) {
        with(binding.menuView) {
            setMenuSelectListener(object : TvMainMenuView.MenuSelectListener {
                override fun onMenuSelected(menuId: Int, fromClick: Boolean) = selectMenu(menuId, fromClick)
            })
            setVirtualUser(ProfileUtils.getCurrentVirtualUser())
        }

        val menus = mutableListOf<TvMainMenuView.Menu2>()
        val isAmazonTv = DraverixUtils.isAmazonTv(requireContext())
        val isKids = ProfileUtils.isKidsProfile()
        menus.add(TvMainMenuView.Menu2.SEARCH)
        menus.add(TvMainMenuView.Menu2.HOME)
        if (isTheaterAvailable()) {
            menus.add(TvMainMenuView.Menu2.THEATER)
        }

        if (!ProfileUtils.isKidsProfile()) {
            menus.add(TvMainMenuView.Menu2.EXPLORE)
        }

        when (status) {
            // Without a session, the entries are log-in plus sign-up (sign-up is skipped when the
            // device check is true), or only the Draverix sign-up on Draverix.
            UserSessionStatus.NO_SESSION -> {
                if (!DraverixUtils.isDraverix()) {
                    if (!isAmazonTv) menus.add(TvMainMenuView.Menu2.SIGN_UP)
                    menus.add(TvMainMenuView.Menu2.LOG_IN)
                } else {
                    menus.add(TvMainMenuView.Menu2.DRAVERIX_SIGN_UP)
                }
            }
            UserSessionStatus.HAS_TICKET, UserSessionStatus.RESTRICTED_REGION -> {
                menus.add(TvMainMenuView.Menu2.ARCHIVE)
                if (!DraverixUtils.isDraverix() && !isAmazonTv && !Subscriptions.isPremiumUser() && !isKids) {
                    menus.add(TvMainMenuView.Menu2.UPGRADE)
                }
            }
            UserSessionStatus.MOBILE_TICKET -> {
                menus.add(TvMainMenuView.Menu2.ARCHIVE)
                if (DraverixUtils.isDraverix()) {
                    menus.add(TvMainMenuView.Menu2.DRAVERIX_SIGN_UP)
                } else if (isAmazonTv || isKids) {
                    /* do_nothing */
                } else {
                    menus.add(TvMainMenuView.Menu2.MOBILE_UPGRADE)
                }
            }
            UserSessionStatus.NO_TICKET -> {
                menus.add(TvMainMenuView.Menu2.ARCHIVE)
                if (DraverixUtils.isDraverix()) {
                    menus.add(TvMainMenuView.Menu2.DRAVERIX_SIGN_UP)
                } else if (isAmazonTv || isKids) {
                    /* do_nothing */
                } else {
                    menus.add(TvMainMenuView.Menu2.PURCHASE)
                }
            }
            // For kids profiles, SUSPENDED adds only ARCHIVE. Otherwise it also adds the Draverix
            // renew entry or the payment retry.
            UserSessionStatus.SUSPENDED -> {
                menus.add(TvMainMenuView.Menu2.ARCHIVE)
                if (DraverixUtils.isDraverix() || isKids) {
                    if (isKids) {
                        /* do_nothing */
                    } else {
                        menus.add(TvMainMenuView.Menu2.DRAVERIX_RENEW_HELD)
                    }
                } else {
                    menus.add(TvMainMenuView.Menu2.RETRY)
                }
            }
            else -> {
                /* do_nothing */
            }
        }
        menus.add(TvMainMenuView.Menu2.SETTING)
        // The saved id lets the menu view restore the earlier selection after recreation.
        binding.menuView.setMenus(menus, savedSelectedMenuId)
    }

    /**
     * Navigation visibility switches between the sidebar and full-width layouts, and
     * focusOutToLeft sends focus back to the menu. Both subscriptions are cleared in
     * onDestroyView.
     */
    private fun subscribeNavigationEvents() {
        val navigationVisibleDisposable = navigationVisibleBroadcast.subscribe(
            this::onNavigationVisible,
            this::onNavigationError,
        )
        navigationVisibleDisposable.disposedBy(disposables)

        val disposable = focusOutToLeft.subscribe({
            binding.menuView.requestFocus()
        })
        disposable.disposedBy(disposables)
    }

    private fun onNavigationVisible(visible: Boolean) {
        if (visible) {
            showSidebarLayout()
        } else {
            resetContainerLayout()
        }
    }

    // Errors from the navigation broadcast are ignored.
    private fun onNavigationError(error: Throwable) {
    }

    /**
     * For the chief user who has not agreed to the legal terms, the terms dialog is shown after a
     * 100ms post on the main looper and the pending action waits for agreeToTerms. Every other
     * case runs the pending action now. A missing user does not compare equal to false, so it also
     * runs the action.
     */
    private fun checkFirstLaunch() {
        if (ProfileUtils.isChiefUser(UserManager.getUser()?.code)) {
            if (UserManager.getUser()?.isAgreedLegals == false) {
                Handler(Looper.getMainLooper()).postDelayed(::showLegalsDialog, 100)
            } else {
                startPendingAction()
            }
        } else {
            startPendingAction()
        }

        FreeToPayHelper.checkFreeToPayConversion(activity)
        // The launch time is recorded only for HAS_TICKET sessions.
        if (UserSessionStatus.status == UserSessionStatus.HAS_TICKET) {
            LaunchTracker.getInstance().setNowAsLaunch()
        }
    }

    private fun showLegalsDialog() {
        // The delayed post can run after the fragment is detached, in which case activity is null
        // and no dialog is shown.
        activity?.let { safeActivity ->
            val dialog = TvGuidedDialog.DialogBuilder(safeActivity)
                .icon(R.drawable.ic_legals_72_dp)
                .title(R.string.galaxy_user_need_agree_term)
                .description(R.string.galaxy_user_need_agree_term_message)
                .buttonATitle(R.string.show_term)
                .buttonBTitle(R.string.agree)
                .onButtonA { dialog ->
                    openTermsWebView(safeActivity, this, dialog)
                }
                .onButtonB { dialog ->
                    agreeToTerms(this@TvMainFragment, dialog)
                }
                .onDismissListener {
                    // Closing the dialog without agreeing finishes the host activity.
                    finishIfNotAgreed(safeActivity)
                }
                .build()

            dialog.show(safeActivity.supportFragmentManager)
        }
    }

    /**
     * Sends the AGREE request. In its response handler, if a user is present, it sends the
     * analytics event, records the play agreement on the user, runs the pending action and closes
     * the guided-step dialog.
     */
    private fun agreeToTerms(fragment: TvMainFragment, dialog: GuidedStepSupportFragment) {
        RequestBuilder<BaseResponse>(PageType.AGREE)
            .responseTo { _, _ ->
                if (UserManager.getUser() != null) {
                    Analytics.sendEvent(AnalyticsEvent.CONFIRM_NEW_AGREEMENT)
                    UserManager.getUser()?.setAgreedLegals(User.LegalItem.PLAY_AGREEMENT)
                    fragment.startPendingAction()
                    dialog.finishGuidedStepSupportFragments()
                }
            }
            .request()
    }

    private fun finishIfNotAgreed(activity: FragmentActivity) {
        // Only an explicit false finishes the activity. With no user, it is left open.
        if (UserManager.getUser()?.isAgreedLegals == false) {
            activity.finish()
        }
    }

    /**
     * Opens WEB_VIEW at WEB_DOMAIN joined with the terms path string resource. The fragment is
     * used only to read that string.
     */
    private fun openTermsWebView(
        activity: FragmentActivity,
        fragment: Fragment,
        dialog: GuidedStepSupportFragment,
    ) {
        Navigator.with(activity, RouteType.WEB_VIEW)
            .setBundle(
                CategoryRouteBuilder(activity)
                    .url(WPlayApplication.WEB_DOMAIN + fragment.getString(R.string.url_terms_of_service_watcha))
                    .build(),
            )
            .start()
    }

    /**
     * Reselecting the current menu only refocuses its fragment and refreshes the loading views.
     * The virtual-user view and SEARCH open separate screens and leave the selection unchanged.
     * Any other id hides the previous fragment and adds or shows the chosen one in a single
     * commitNow.
     */
    private fun selectMenu(menuId: Int, isByClick: Boolean) {
        val prevMenuId = selectedMenuId

        if (selectedMenuId == menuId) {
            fragmentArray[selectedMenuId]?.view?.requestFocus()
            updateLoadingState(fragmentArray[selectedMenuId])
            return
        }

        when (menuId) {
            binding.menuView.findViewById<View>(R.id.virtualUserView).id -> {
                Navigator.with(context, RouteType.GROUP_MEMBERS).start()
                return
            }
            TvMainMenuView.Menu2.SEARCH.id -> {
                Navigator.with(context, RouteType.SEARCH).start()
                return
            }
        }

        selectedMenuId = menuId

        val prevFragment = fragmentArray[prevMenuId]
        val isNewFragment = fragmentArray[selectedMenuId] == null
        var fragment = fragmentArray[selectedMenuId]

        if (fragment == null) {
            fragment = createFragment(selectedMenuId)
            if (fragment is FirstLoadingFragment) {
                fragment.setTitleShowListener(titleShowListener)
            }
        }

        // A null from createFragment is cached too, so that id counts as new again on its next
        // selection.
        fragmentArray.put(selectedMenuId, fragment)

        try {
            val transaction = childFragmentManager.beginTransaction()
            if (prevFragment != null) {
                transaction.hide(prevFragment)
            }

            if (fragment != null) {
                if (isNewFragment) {
                    transaction.add(R.id.fragmentContainer, fragment)
                } else {
                    transaction.show(fragment)
                }
            }
            transaction.commitNow()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            selectedMenuId = prevMenuId
            if (isNewFragment) {
                fragmentArray.remove(menuId)
            }
        }

        // Focus moves into the fragment only on a click, so stepping through the menu with keys
        // keeps focus on the menu.
        if (isByClick && fragment != null) {
            fragment.view?.requestFocus()
        }

        updateLoadingState(fragment)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code -4 opens group members and -3 restarts the TV main screen. Otherwise,
        // request 1001 with a result extra of "success" shows the navigation and selects the
        // theater. The virtual user is refreshed in every case.
        if (resultCode == -4) {
            openGroupMembers()
        } else if (resultCode == -3) {
            launchTvMain()
        } else if (requestCode == 1001) {
            data?.extras?.getString("result").let {
                if (it == "success") {
                    navigationVisibleBroadcast.onNext(true)
                    selectMenu(R.id.tv_banner_theater, true)
                    binding.menuView.performClick(TvMainMenuView.Menu2.THEATER)
                }
            }
        }
        binding.menuView.setVirtualUser(ProfileUtils.getCurrentVirtualUser())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The pending action from the starter bundle is the default. Saved state, when present,
        // replaces it.
        val bundle = ActivityStarterUtils.getActivityStarterBundle(this)
        pendingAction = bundle?.getParcelable("pending_action")

        if (savedInstanceState != null) {
            // Restores the cache from the index/key/fragment entries written by
            // onSaveInstanceState. An entry that fails to restore is skipped.
            val fragmentCount = savedInstanceState.getInt("fragment_count", 0)
            if (fragmentCount > 0) {
                for (i in 0 until fragmentCount) {
                    val key = savedInstanceState.getInt("fragment_index$i")

                    var fragment: Fragment? = null
                    try {
                        fragment = childFragmentManager.getFragment(savedInstanceState, "main_fragment$i")
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }

                    if (fragment != null) {
                        fragmentArray.put(key, fragment)
                    }
                }
            }

            // The saved value wins even when it is null, so an action already launched before
            // recreation is not read again from the launch bundle.
            pendingAction = savedInstanceState.getParcelable("pending_action")
            firstLoadProfile = savedInstanceState.getBoolean("first_load_profile")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = TvMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        // Clearing here stops broadcast callbacks that would read binding after the view is gone.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * While the menu has focus, it handles all keys. Otherwise BACK moves focus to the menu panel,
     * HomeFragment gets the remaining keys, and anything else is reported unhandled.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when {
            binding.menuView.hasFocus() -> binding.menuView.onKeyDown(keyCode, event)
            keyCode == KeyEvent.KEYCODE_BACK -> binding.menuView.requestFocusToPanel()
            fragmentArray[selectedMenuId] is HomeFragment -> (fragmentArray[selectedMenuId] as HomeFragment).onKeyDown(keyCode, event)
            else -> false
        }
    }

    override fun onResume() {
        super.onResume()

        // Rechecked on each resume so a status change made on another screen opens group members.
        onSessionChecked()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putInt("selected_menu_id", selectedMenuId)

        // Fragments are written as pairs indexed 0 to count-1 in SparseArray key order, matching
        // the loop in onCreate.
        val cacheSize = fragmentArray.size()
        outState.putInt("fragment_count", cacheSize)

        for (i in 0 until cacheSize) {
            val key = fragmentArray.keyAt(i)
            outState.putInt("fragment_index$i", key)

            val fragment = fragmentArray[key]
            childFragmentManager.putFragment(outState, "main_fragment$i", fragment)
        }
        outState.putParcelable("pending_action", pendingAction)
        outState.putBoolean("first_load_profile", firstLoadProfile)
    }

    override fun onUserRefresh() = onSessionChecked()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recording the status here means the onResume check that follows sees no change and does
        // not open group members.
        val status = UserSessionStatus.status
        sessionStatus = status

        setupMenu(status, savedInstanceState?.getInt("selected_menu_id", 0) ?: 0)
        subscribeNavigationEvents()
        subscribeRefreshUser()
        // Runs after the menu and subscriptions are in place, because the pending action or dialog
        // it may start follows them.
        checkFirstLaunch()
    }

    companion object
}
