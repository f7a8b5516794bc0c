/*
 * Routes callbacks from the main navigation activity by an integer mode fixed at construction, and
 * reads and drives that activity's navigation, view models and dialogs. It also reports whether
 * the activity is finishing and sends stored download pings when connectivity returns. It handles
 * bottom-bar reselection. For fragment results, mode 0 hands the bundle to the exit-banner
 * handler. Mode 1 reacts to buy-now results caused by a failed party join. Any other mode resumes
 * a pending action for a logged-in user.
 */
package app.di4

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.NavGraph
import app.network3.NetworkStatusUtil
import app.navigation3.NavigationRequest
import app.party.model.PagePath
import app.player.bottomsheet.PlayerFinishingProvider
import app.resources7.TopScrollable
import app.transaction.TransactionType
import app.ui3.ConnectivityObserver as ConnectivityMonitor
import com.lorsatra.billing.buynow.BuyNowContentResult
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.billing.entity.BuyNowContent
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.R
import com.lorsatra.wplay.player.module.download.DownloadPingStore
import com.google.android.material.navigation.NavigationBarView

class MainNavListener(
    private val activity: MainNavActivity,
    private val mode: Int
) : PlayerFinishingProvider,
    FragmentResultListener,
    ConnectivityMonitor.ConnectivityListener,
    NavigationBarView.OnItemReselectedListener {

    /**
     * Exposes the activity's finishing flag so player code can check whether the host is going
     * away.
     */
    override fun isFinishing(): Boolean {
        return activity.isFinishing
    }

    override fun onConnectivityChanged(status: String) {
        // The status argument is ignored; online state is re-read from NetworkStatusUtil, and
        // stored pings are sent only when it reports online.
        if (NetworkStatusUtil.isOnline(activity)) {
            DownloadPingStore.sendStoredPings()
        }
    }

    override fun onFragmentResult(key: String, bundle: Bundle) {
        // The result key is never inspected, so the mode alone decides how the bundle is read.
        when (mode) {
            0 -> {
                activity.handleExitBanner(bundle)
            }
            1 -> {
                val result: BuyNowContentResult? = bundle.getParcelable("KEY_RESULT")
                // A null result, null content or any cause other than PartyJoinFailed is ignored,
                // so the branches below run only for failed party joins.
                if (result?.buyNowContent?.cause is BuyNowContent.Cause.PartyJoinFailed) {
                    when (result) {
                        is BuyNowContentResult.Success -> {
                            // Retries the party join with the party id carried in the failure
                            // cause, with PLAYER as referrer and no-op callbacks.
                            activity.partyNavigators.playParty(
                                activity = activity,
                                partyCode = (result.buyNowContent.cause as BuyNowContent.Cause.PartyJoinFailed).partyId,
                                referrer = PagePath.PLAYER,
                                success = {},
                                failed = { _ -> }
                            )
                        }

                        is BuyNowContentResult.NotEnoughCash -> {
                            // The whole result is passed as the cash argument so the charging page
                            // can see the shortfall.
                            activity.salesNavigator.goToChargingCashPage(
                                activity = activity,
                                transactionType = TransactionType.CHARGE,
                                cash = result
                            )
                        }

                        is BuyNowContentResult.Failed -> {
                            // A null or empty exception message falls back to the generic error
                            // description.
                            val errorMessage =
                                result.exception.message?.takeIf(String::isNotEmpty)
                                    ?: activity.getString(R.string.error_general_description)
                            // Shows a non-cancelable dialog whose only button is a neutral Cancel
                            // that does nothing beyond dismissing.
                            activity.dialogController.showDialog(
                                context = activity,
                                title = activity.getString(R.string.error_general_title),
                                content = errorMessage,
                                neutralText = activity.getString(R.string.cancel),
                                neutralAction = {},
                                cancelable = false
                            )
                        }

                        is BuyNowContentResult.Canceled -> Unit
                    }
                }
            }
            else -> {
                // The pending action may be absent, in which case null is passed on.
                val pendingAction = bundle.getParcelable<PendingAction>("pending_action")
                // When no user is logged in, the result is dropped without navigating.
                if (activity.mainViewModel.isLoggedIn()) {
                    NavigationRequest.startMainOrMembers(activity, pendingAction)
                }
            }
        }
    }

    override fun onNavigationItemReselected(item: MenuItem) {
        val id = item.itemId
        val controller = activity.navController
        // findNode returns null when the reselected item id has no graph node, which makes the
        // NavGraph check below false.
        val destination = controller.graph.findNode(id)
        // When the reselected tab is a nested graph, its back stack is popped to the graph's start
        // destination, keeping that start destination. popBackStack returns false when nothing was
        // popped, for example when the tab is already at its start.
        var cleared = destination is NavGraph &&
                controller.popBackStack(destination.startDestinationId, false)
        // Nothing to pop back to: scroll the current tab's content to the top instead
        if (cleared.not()) {
            // Only the first child fragment of the nav host is tried, and it must have a view and
            // implement TopScrollable.
            val fragments = activity.getNavHostFragment().childFragmentManager.fragments
            cleared = fragments.firstOrNull()
                ?.takeIf { it.view != null && it is TopScrollable }
                ?.let { it as TopScrollable }
                ?.apply(TopScrollable::scrollToTop) != null
        }
    }
}
