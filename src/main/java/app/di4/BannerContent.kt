/*
 * Draws the current banner in an animated view. It shows only while the view model marks it
 * visible and the current navigation destination matches the banner's context. It reads the banner
 * view model, the nav controller's back stack and the banner handler's loading flow, and
 * recomposes whenever any of them emits.
 */
package app.di4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.banner2.Banner2
import app.banner2.BannerContext
import app.passcode.ui.ViewUtil2
import app.player.ui.ActionLambda
import app.theme.MaltTheme
import banner.AnimatedBannerView
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.R

@Composable
fun BannerContent(
    activity: MainNavActivity,
) {
    val banner by activity.bannerViewModel.lastBannerFlow.collectAsState(Banner2.EMPTY)
    val bannerVisible by activity.bannerViewModel.isBannerVisible.collectAsState(initial = false)
    val currentBackStackEntry by activity.navController.currentBackStackEntryFlow.collectAsState(initial = null)
    // This is null until the first back stack entry arrives, so every context except None is
    // hidden until then.
    val currentDestinationId = currentBackStackEntry?.destination?.id

    // The banner is only shown on the destination matching its context
    val isValidDestination = banner.context.let {
        when (it) {
            BannerContext.None -> true
            BannerContext.Sod -> currentDestinationId == R.id.videoDetailFragment
            BannerContext.Tod -> currentDestinationId == R.id.todFragment
            BannerContext.Webtoon -> currentDestinationId == R.id.webtoonDetailFragment
        }
    }
    // collectAsState is called here without an initial value, so getShowLoading must return a
    // StateFlow.
    val isNotLoading = !activity.bannerHandler.getShowLoading().collectAsState().value


    MaltTheme(
    ) {
        AnimatedBannerView(
            banner = banner,
            expanded = ViewUtil2.isTablet(activity),
            visible = bannerVisible && isValidDestination,
            onClickButton = remember(isNotLoading, activity) { ActionLambda(2, isNotLoading, activity).let { { it(); Unit } } },
            onClickClose = remember(activity) { MainNavSupplier(activity, 5).let { { it(); Unit } } },
        )
    }
}
