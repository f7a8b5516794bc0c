/*
 * Collects the banner view model's actions and passes each one, with the activity, to the banner
 * handler.
 */
package app.di4

import com.lorsatra.wplay.MainNavActivity

class BannerActionCollector(
    private val activity: MainNavActivity,
) : suspend () -> Unit {
    override suspend fun invoke() {
        activity.bannerViewModel.actionFlow.collect {
            activity.bannerHandler.handleAction(activity, it)
        }
    }
}
