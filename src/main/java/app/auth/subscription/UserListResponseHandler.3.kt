package app.auth.subscription

import android.content.Context
import android.view.MenuItem
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.leanback.app.GuidedStepSupportFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.ui.onNavDestinationSelected
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.TrackingEvent
import app.binding2.LibraryGridBinding
import app.tellenia.MessageDialog
import app.devices.CreateSessionFragment2
import app.mapper2.toDto
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import app.network2.ErrorCallback
import app.profile.actions.ProfileConfirmAction
import app.remote.api.ApiEndpoint
import com.zenvitec.selberen.benefit.BaseRewardManager
import com.zenvitec.selberen.benefit.presentation.interstitial.R as InterstitialR
import com.zenvitec.selberen.benefit.presentation.interstitial.dialog.InterstitialAdDialog
import com.zenvitec.selberen.benefit.presentation.interstitial.sheet.InterstitialAdBottomSheet
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.remote.base.ErrorResponse
import com.lorsatra.remote.legacy.LegacyCategoryItem
import com.lorsatra.wplay.R
import com.lorsatra.wplay.WPlayApp
import com.lorsatra.wplay.feature.login.LoginFailException
import com.lorsatra.wplay.helpers.ProfileConvertHelper
import com.lorsatra.wplay.model.CreateSessionType
import com.lorsatra.wplay.model.SnsProfile
import com.lorsatra.wplay.tv.fragment.GuidanceDialogFragment
import com.lorsatra.wplay.tv.fragment.TvFragmentCallbacks
import com.lorsatra.wplay.tv.fragment.TvGridFragment
import com.lorsatra.wplay.tv.fragment.main.TvMainFragment
import com.lorsatra.wplay.ui.common.delegate.ProfileDialogDelegate
import com.lorsatra.wplay.ui.list.ListDetailFragment
import com.lorsatra.wplay.webview.BaseWebviewFragment
import com.lorsatra.wplay.webview.ImmediatePaymentCoroutine
import com.lorsatra.wplay.webview.UserAcquiredCoroutine
import com.lorsatra.wplay.webview.WebviewDialogState
import com.google.android.material.navigation.NavigationBarView
import java.util.Locale
import kotlinx.coroutines.launch
import lv.D_2
import lv.E_2
import lv.N_2
import tracking.Analytics
import transport.ResultCallback
import ui.library.tab.LibraryTabFragment

// Listener shared by several screens: [kind] selects which screen's callback runs,
// and [owner] and [callback] hold the values that callback works on.
class UserListResponseHandler(
    val kind: Int,
    val owner: Any,
    val callback: Any,
) : N_2, SwipeRefreshLayout.OnRefreshListener, TvFragmentCallbacks.TvFragmentListener,
    E_2, MessageDialog.OnButtonClickListener, GuidanceDialogFragment.ButtonClickListener,
    ResultCallback, BaseRewardManager.BaseRewardListener, NavigationBarView.OnItemSelectedListener,
    ErrorCallback {

    override fun onItemClick(fragment: GuidedStepSupportFragment, position: Int) {
        owner as TvGridFragment
        callback as List<LegacyCategoryItem>
        // Re-picking the current tab skips the reload and the analytics event, but the index is
        // still stored and the step is still closed below.
        if (position != owner.viewModel.selectedDropDownIndex) {
            // getOrNull drops an out-of-range position instead of throwing; the index is stored
            // anyway, so it can point past the list.
            callback.getOrNull(position)?.let { tab ->
                owner.changeApiPath(tab.apiPath)
                owner.dropDownView?.setText(tab.name)
                Analytics.sendEvent(
                    TrackingEvent.CLICK_SUB_CATEGORY_DETAIL
                        .setParameter(mapOf("category" to tab.name)),
                )
            }
        }
        // Runs on every click, even when nothing changed, so the view model always ends up holding
        // the latest position.
        owner.viewModel.setDropDownIndex(position)
        // Closes the whole guided-step stack, not just the current step, whatever branch ran
        // above.
        fragment.finishGuidedStepSupportFragments()
    }

    override fun onRefresh() {
        owner as LibraryTabFragment
        callback as LibraryGridBinding
        owner.gridAdapter.refresh()
        // Clears the spinner right after asking for a refresh, without waiting for the adapter to
        // finish loading.
        callback.swipeRefreshLayout.isRefreshing = false
    }

    override fun onButtonClick(guidedStep: GuidedStepSupportFragment?) {
        owner as FragmentActivity
        callback as TvMainFragment

        NavigationRequest
            .with(owner, TvScreen.WEB_VIEW)
            .setBundle(
                TvArgsBuilder(owner)
                    .url(WPlayApp.WEB_DOMAIN + callback.getString(R.string.url_product_completion))
                    .build(),
            )
            .start()
    }

    override fun onClick(dialog: MessageDialog, which: MessageDialog.ButtonType) {
        // Each number picks which screen's values owner and callback hold; a wrong pairing fails
        // at the casts with ClassCastException.
        when (kind) {
            4 -> {
                owner as ListDetailFragment
                callback as ProfileDialogDelegate.DialogUserModel

                NavigationRequest
                    .with(owner.requireContext(), "https://reviews.example/users/" + callback.code)
                    .start()
                // Dismisses and then resets the view model flag, so the profile dialog is not
                // shown again when the screen is rebuilt.
                dialog.dismiss()
                owner.viewModel.showProfileClickDialog(show = false)
            }

            15 -> {
                owner as BaseWebviewFragment
                callback as WebviewDialogState

                // The cast to ShowDialog throws ClassCastException for any other
                // WebviewDialogState, so this branch is only valid when the dialog was raised from
                // that state.
                owner.finishWithPendingAction((callback as WebviewDialogState.ShowDialog).pendingAction)
                dialog.dismiss()
            }

            16 -> {
                owner as BaseWebviewFragment
                callback as String
                // The dialog goes to the coroutine without being dismissed here, so closing it is
                // left to that coroutine.
                owner.lifecycleScope.launch(
                    block = ImmediatePaymentCoroutine(
                        owner, callback, dialog
                    )
                )
            }

            17 -> {
                UserAcquiredCoroutine.onDialogButtonClick(
                    owner as BaseWebviewFragment, callback as PendingAction, dialog, which
                )
            }

            27 -> {
                owner as ProfileConfirmAction
                callback as Context
                // Kid profiles take the kids path; every other type goes through the
                // convertibility check with the passcode.
                if (owner.virtualUser.type == VirtualUser.VirtualUserType.KID) {
                    ProfileConvertHelper.onKidsClick(
                        context = callback,
                        screenName = owner.legacyScreenName,
                        virtualUser = owner.virtualUser,
                        pendingAction = owner.pendingAction,
                        callback = owner.convertProfileCallback,
                    )
                } else {
                    ProfileConvertHelper.checkConvertible(
                        context = callback,
                        code = owner.virtualUser.code,
                        virtualUserType = owner.virtualUser.type,
                        passcode = owner.passcode,
                        screenName = owner.legacyScreenName,
                        pendingAction = owner.pendingAction,
                        callback = owner.convertProfileCallback,
                    )
                }
                dialog.dismiss()
            }

            else -> {
                owner as CreateSessionFragment2
                callback as CreateSessionFragment2.PendingNextTypePopup

                val nextType: CreateSessionType = callback.nextType
                owner.viewModel.nextType(nextType)
                dialog.dismiss()
            }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        owner as (MenuItem) -> Unit
        callback as NavController

        // Checks the item before navigating, so it is marked even when onNavDestinationSelected
        // returns false.
        item.isChecked = true
        owner.invoke(item)
        // The return value tells NavigationBarView whether to keep the item selected.
        return item.onNavDestinationSelected(navController = callback)
    }

    override fun onError(endpoint: ApiEndpoint?, message: String?, code: Int, response: ErrorResponse?) {
        owner as D_2
        callback as SnsProfile
        // A disposed owner gets no error, so late responses after teardown are dropped.
        if (owner.isDisposed.not()) {
            val error = response?.toDto()
            // A null response or an unknown symbol maps to Unknown, so a failure is always
            // reported with some cause.
            val cause = when (error?.symbol) {
                "joined_email" -> LoginFailException.FailCause.EmailExists
                "connected_email" -> LoginFailException.FailCause.ConnectedEmail
                "connection_not_found" -> LoginFailException.FailCause.NeedSignUp
                else -> LoginFailException.FailCause.Unknown
            }
            owner.onError(
                LoginFailException(
                    failCause = cause,
                    profile = callback,
                    message = message,
                )
            )
        }
    }

    override fun onBaseRewardLoaded(baseReward: Int) {
        when (kind) {
            18 -> {
                owner as InterstitialAdDialog
                callback as TextView
                // Zero or negative rewards show the plain text; only positive amounts are put into
                // the formatted string.
                if (baseReward < 1) {
                    callback.setText(InterstitialR.string.buzz_interstitial_link_to_feed)
                } else {
                    callback.text = String.format(
                        Locale.ROOT,
                        owner.getString(InterstitialR.string.buzz_interstitial_link_to_feed_with_base_reward),
                        baseReward,
                    )
                }
            }

            else -> {
                owner as InterstitialAdBottomSheet
                callback as TextView
                if (baseReward < 1) {
                    callback.setText(InterstitialR.string.buzz_interstitial_link_to_feed)
                } else {
                    callback.text = String.format(
                        Locale.ROOT,
                        owner.getString(InterstitialR.string.buzz_interstitial_link_to_feed_with_base_reward),
                        baseReward,
                    )
                }
            }
        }
    }
}
