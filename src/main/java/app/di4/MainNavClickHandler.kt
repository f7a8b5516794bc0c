/*
 * Bundles several MainNavActivity callbacks into one function object whose behavior is fixed by
 * the constructor id, and casts the argument to whatever that branch expects. Ids 0 to 4 cover nav
 * options, bottom-tab clicks, user-data refresh, showing the player for cast media and opening
 * notifications; any other id shows the login dialog. Every branch returns Unit, and an argument
 * of the wrong type for the chosen id fails at the cast.
 */
package app.di4

import app.tooltipmodel.TooltipType
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.cast.CastBasicPlayingMediaData
import app.fragment.BaseFragment
import app.playback2.PlayerArguments
import com.lorsatra.wplay.MainNavActivity
import kotlinx.coroutines.launch
import lambdas.IndexedLambda

// Click, navigation and cast callbacks of MainNavActivity, selected by id.
class MainNavClickHandler(val activity: MainNavActivity, val id: Int) : Any(), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                val builder = p1 as NavOptionsBuilder
                // Pops back to the graph's start destination, with the pop options set by
                // IndexedLambda(12); launchSingleTop stops a second copy of the destination from
                // stacking, and restoreState brings back its saved state.
                builder.popUpTo(activity.navController.graph.findStartDestination().id, IndexedLambda<PopUpToBuilder, Unit>(12))
                builder.launchSingleTop = true
                builder.restoreState = true
                return Unit
            }
            1 -> {
                val item = p1 as MenuItem
                val itemId = item.itemId
                // Maps the tapped menu item id to an analytics name; an id outside this table
                // gives null and sends no event.
                val trackingId: String? = when (itemId) {
                    2131427669 -> "browse"
                    2131428555 -> "library"
                    2131428948 -> "search"
                    2131429189 -> "rating"
                    2131429533 -> "tvod"
                    2131429742 -> "webtoon"
                    else -> null
                }
                if (trackingId != null) {
                    activity.mainViewModel.sendTabClickEvent(trackingId)
                }
                // The item tracked as tvod also dismisses the theater-tab tooltip.
                if (itemId == 2131429533) {
                    activity.tooltipController.onCloseTooltip(TooltipType.THEATER_TAB)
                }
                return Unit
            }
            2 -> {
                val currentFragment = activity.getCurrentFragment()
                if (currentFragment != null && currentFragment is BaseFragment<*>) {
                    currentFragment.onRefreshUserData()
                }
                // The banner is refreshed even when the current fragment is missing or is not a
                // BaseFragment.
                activity.bannerViewModel.refreshBanner()
                return Unit
            }
            3 -> {
                val mediaData = p1 as CastBasicPlayingMediaData
                activity.lifecycleScope.launch {
                    // If no content type is found for the code, the coroutine ends here and no
                    // player is shown.
                    val contentType = activity.mainViewModel.getContentType(mediaData.contentCode) ?: return@launch
                    val contentCode = mediaData.contentCode
                    val mappingSource = mediaData.mappingSource
                    val titleAndSubtitle = activity.getTitleAndSubtitle(mediaData)
                    val positionAndDuration = activity.getPositionAndDuration(mediaData)
                    activity.playerBottomSheetManager.showPlayer(PlayerArguments(contentCode, contentType, mappingSource, null, titleAndSubtitle, positionAndDuration, false, null, true, false, true))
                }
                return Unit
            }
            4 -> {
                activity.navController.navigate(2131429005, Bundle().apply {
                    // The notice-dot value goes into the bundle before read() runs, so the
                    // destination gets the state from before this click is recorded.
                    putBoolean("hasUnseenNotification", activity.toolbarStateViewModel.shouldShowNoticeDot.value as Boolean)
                })
                activity.toolbarStateViewModel.read()
                return Unit
            }
            else -> {
                activity.showLoginDialog()
                return Unit
            }
        }
    }
}
