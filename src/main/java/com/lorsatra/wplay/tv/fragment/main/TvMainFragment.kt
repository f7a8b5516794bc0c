/*
 * Hosts the TV main screen as a Compose route inside a fragment and sends incoming work on to
 * other screens. A pending action comes either from the starting activity's bundle in onCreate or
 * from an activity result. It is held on the view model, and handlePendingAction consumes it once
 * the view exists, clearing it only when a branch handles it. The session status captured in
 * onViewCreated is checked again on resume and on user refresh; if it has changed, the app
 * restarts at group-member selection and this activity finishes.
 */
package com.lorsatra.wplay.tv.fragment.main

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.ui.menu.CashNavigator
import app.ui.menu.ProfileMenuListener
import app.focus.TvMaltTheme
import app.login3.HomeRecommendationLauncher
import app.login3.LinkHandler
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import app.network3.Logger2
import app.tv.main.HiltTvMainFragmentBase
import app.tv.main.MainMenu
import app.tv.main.TvMainActionLambda
import app.tv.main.TvMainNavigationAction
import app.tv.main.TvMainResultListener
import app.tv.main.TvMainRoute
import app.watchnext.UserRefreshListener
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.wplay.helpers.EntryChecker
import com.lorsatra.wplay.helpers.GroupMembersHolder
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.model.UserSessionStatus
import com.lorsatra.wplay.tv.viewmodel.TvMainViewModel
import dagger.hilt.android.AndroidEntryPoint
import focus.keys.FocusBroadcasts
import app.compat.PlatformCompat
import app.callbacks.SwitchCallback
import theater.sales.ui.TheaterSalesDetailDialogFragment
import analytics.SessionTracker as AppLaunchState
import app.extensions.ActivityBundles
import javax.inject.Inject

@AndroidEntryPoint
class TvMainFragment : HiltTvMainFragmentBase(),
    UserRefreshListener {
    /**
     * Snapshot of the session status taken in onViewCreated; it stays null until then, so
     * processUserLogOut does nothing before the view exists.
     */
    private var sessionStatus: UserSessionStatus? = null
    @Inject lateinit var getTvSettingNavigator: ProfileMenuListener
    @Inject lateinit var salesNavigator: CashNavigator
    @Inject lateinit var tvPlayerNavStarter: HomeRecommendationLauncher
    @Inject lateinit var tvContentNavigator: LinkHandler

    internal val viewModel: TvMainViewModel by viewModels()

    /**
     * Dispatches the view model's pending action to its screen and does nothing when none is set.
     */
    internal fun handlePendingAction() {
        val pendingAction = viewModel.pendingAction ?: return

        when (pendingAction) {
            is PendingAction.Watch -> {
                NavigationRequest.with(context, TvScreen.DETAIL)
                    .setBundle(
                        TvArgsBuilder(requireContext()).contentCode(pendingAction.code)
                            .pendingAction(pendingAction).build()
                    )
                    .start()
            }
            is PendingAction.ContentDetail -> {
                // A content detail with a null code opens nothing but still counts as handled and
                // is cleared below.
                pendingAction.code?.let {
                    tvContentNavigator(requireContext(), it, viewModel.referrer)
                }
            }
            is PendingAction.StaffMade -> {
                NavigationRequest.with(context, TvScreen.GRID)
                    .setBundle(
                        TvArgsBuilder(requireContext()).apiPath(pendingAction.schemeApi).build()
                    )
                    .start()
            }
            is PendingAction.Search -> {
                NavigationRequest.with(context, TvScreen.SEARCH)
                    .setBundle(
                        TvArgsBuilder(requireContext()).searchQuery(pendingAction.query).build()
                    )
                    .start()
            }
            is PendingAction.ActionUri -> {
                // If storing the deep link throws, the exception is logged and the method returns
                // early, so the action stays pending for a later call.
                try {
                    viewModel.setPendingDeeplink(pendingAction.uri)
                } catch (e: Throwable) {
                    Logger2.logException(e)
                    return
                }
            }
            else -> {
                // Unmatched action types also return early and are not cleared.
                return
            }
        }
        // Reached only after a handled branch, so a handled action is not dispatched again.
        viewModel.pendingAction = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 1001 carries a sign-in result and 2002 the theater sales flow; any other
        // request code is read for a pending action and its result code.
        when (requestCode) {
            1001 -> {
                val signInResult = data?.extras?.getString("result")
                // Only the exact string "success" in the "result" extra shows the navigation and
                // opens the theater menu; a missing extra or data does nothing.
                if (signInResult == "success") {
                    FocusBroadcasts.navigationVisibleBroadcast.onNext(true)
                    viewModel.navigateMenu(MainMenu.THEATER)
                }
            }

            2002 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Refreshes the first attached child that is a theater sales dialog; if none
                    // is attached, the result is ignored.
                    childFragmentManager.fragments.find { it is TheaterSalesDetailDialogFragment }?.let {
                        val dialogFragment = it as TheaterSalesDetailDialogFragment
                        dialogFragment.refresh()
                    }
                }
            }

            else -> {
                // On API 33 and later the parcelable is read through the compat helper; earlier
                // versions use the deprecated untyped getParcelable with the "pending_action" key.
                val pendingAction: PendingAction? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data?.extras?.let { PlatformCompat.getPendingAction(it) as PendingAction? }
                } else {
                    @Suppress("DEPRECATION")
                    data?.extras?.getParcelable("pending_action")
                }

                when (resultCode) {
                    -3 -> {
                        viewModel.pendingAction = pendingAction
                        viewModel.refreshNavGraph()
                        handlePendingAction()
                    }

                    -4 -> {
                        NavigationRequest.startTvGroupMembers(activity, pendingAction)
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing starter bundle sets pendingAction to null and leaves arguments untouched.
        viewModel.pendingAction = ActivityBundles.getActivityStarterBundle(this)?.getParcelable("pending_action")
        // Bundle.getInt returns 0 for a missing key, so any starter bundle replaces the arguments
        // with "startMenu" set, for example to 0 when "selected" is absent.
        ActivityBundles.getActivityStarterBundle(this)?.getInt("selected")?.let {
            arguments = Bundle().apply {
                putInt("startMenu", it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Each callback wraps this fragment with an index; openCategoryDetail swaps its parameters
        // so the title is passed before the API path.
        setContent {
            TvMaltTheme {
                TvMainRoute(
                    fragmentManager = childFragmentManager,
                    tvSettingNavigator = getTvSettingNavigator,
                    play = TvMainNavigationAction(this@TvMainFragment, 0),
                    openContentDetail = TvMainNavigationAction(this@TvMainFragment, 1),
                    openSearch = TvMainActionLambda(this@TvMainFragment, 0),
                    openCategoryDetail = { apiPath, title ->
                        SwitchCallback(this@TvMainFragment, 2).invoke(title, apiPath)
                    },
                    onClickChangeProfile = TvMainActionLambda(this@TvMainFragment, 1),
                    openCacheCharge = TvMainNavigationAction(this@TvMainFragment, 2),
                    finish = TvMainActionLambda(this@TvMainFragment, 2),
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        processUserLogOut()
    }

    // Restarts from profile selection when the session status changed since the view was created.
    private fun processUserLogOut() {
        val status = UserSessionStatus.status
        // Returns when no snapshot exists yet, when the status is unchanged, when the new status
        // is NO_SESSION, or while the fragment is being removed; a change to NO_SESSION never
        // restarts.
        if (sessionStatus == null || sessionStatus == status || status == UserSessionStatus.NO_SESSION || isRemoving) {
            return
        }

        NavigationRequest
            .startTvGroupMembers(activity, null)
        requireActivity().finish()
    }

    /**
     * Runs the same check as onResume when a user refresh is reported.
     */
    override fun onUserRefresh() {
        processUserLogOut()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Taken before any dispatch, so later checks only see changes made after the view was
        // created.
        sessionStatus = UserSessionStatus.status

        val user = UserSession.getUser()
        val isChiefUser = GroupMembersHolder.isChiefUser(user?.code)
        // Only an explicit false counts as not agreed; a null user or flag falls through to
        // handling the pending action. In the delayed branch the pending action stays pending.
        if (isChiefUser && UserSession.getUser()?.isAgreedLegals == false) {
            Handler(Looper.getMainLooper()).postDelayed({
                // The task runs 100 ms later, when the fragment may already be detached, so it
                // acts only if still added.
                if (isAdded) {
                    viewModel.navigateMenu(MainMenu.THEATER)
                    viewModel.isNeedReSelectProfile = true
                }
            }, 100)
        } else {
            handlePendingAction()
        }

        EntryChecker.checkFreeToPayConversion(activity)
        // Records the launch time only when the status is the HAS_TICKET instance.
        if (UserSessionStatus.status === UserSessionStatus.HAS_TICKET) {
            AppLaunchState.getInstance().setNowAsLaunch()
        }

        // Bound to the view lifecycle, so the listener is dropped when the view is destroyed and
        // registered again with each new view.
        childFragmentManager.setFragmentResultListener(
            "TheaterSalesDetailDialogFragment",
            viewLifecycleOwner,
            TvMainResultListener(this)
        )
    }
}
