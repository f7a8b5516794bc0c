/*
 * Each emission of the banner handler's refresh flow makes the banner view model refresh its
 * banner.
 */
package app.di4

import com.lorsatra.wplay.MainNavActivity

class RefreshBannerCollector(private val activity: MainNavActivity) : suspend () -> Unit {
    override suspend fun invoke() {
        activity.bannerHandler.getRefreshBannerFlow().collect {
            activity.bannerViewModel.refreshBanner()
        }
    }
}
