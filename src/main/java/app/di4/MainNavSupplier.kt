/*
 * Supplies actions or objects for the main navigation activity as a function object chosen by an
 * integer mode. Modes 2 and 3 return a SmartLock helper instance and a new ForegroundDetector.
 * Every other mode performs a side effect and returns Unit: trying the reward page for the current
 * tab, disconnecting reward, opening settings, or skipping the banner.
 */
package app.di4

import android.content.Intent
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.ForegroundDetector
import com.lorsatra.wplay.helpers.SmartLockHelper
import com.lorsatra.wplay.ui.setting.SettingActivity

class MainNavSupplier(
    private val activity: MainNavActivity,
    private val mode: Int
) : () -> Any {

    override fun invoke(): Any {
        when (mode) {
            0 -> {
                val fragment = activity.getCurrentFragment()
                // Nothing happens when no fragment is current.
                if (fragment != null) {
                    val destination = activity.navController.currentDestination
                    // A null destination becomes -1, and unmatched ids map to an empty path. For
                    // example, navigation_search yields "/search".
                    val path: String = when (destination?.id ?: -1) {
                        R.id.navigation_home -> "/browse"
                        R.id.navigation_my -> "/library"
                        R.id.navigation_search -> "/search"
                        R.id.navigation_tvod -> "/tvod"
                        R.id.navigation_web_toon -> "/webtoon"
                        else -> ""
                    }
                    activity.tryShowRewardPage(path)
                }
            }
            1 -> {
                activity.mainViewModel.disconnectReward()
            }
            2 -> {
                return SmartLockHelper.getInstance(activity)
            }
            3 -> {
                // The activity is passed as both constructor arguments.
                return ForegroundDetector(activity, activity)
            }
            4 -> {
                // Opens settings with a fixed DESTINATION_ID extra, starting it from the activity
                // itself.
                Intent(activity, SettingActivity::class.java).apply {
                    putExtra("DESTINATION_ID", 2131820575)
                    activity.startActivity(this)
                }
            }
            else -> {
                // Reached for any mode above 4 and for negative modes.
                activity.bannerViewModel.onClickSkipBanner()
            }
        }
        // Modes 0, 1 and 4 and the fallback all end here, so callers get Unit unless the mode is 2
        // or 3.
        return Unit
    }
}
