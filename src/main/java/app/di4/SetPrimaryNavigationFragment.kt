/*
 * Applies a tab index to the activity's fragments. Any index except 3 makes the nav host the
 * primary navigation fragment, and 3 clears it. Player focus and the tooltip change only when the
 * primary fragment actually changes. Back press handling and the cover flag are updated on every
 * call.
 */
package app.di4

import androidx.fragment.app.commit
import androidx.navigation.fragment.NavHostFragment
import app.keyinput.BackPressController
import app.resources7.PlayerCoverable
import com.lorsatra.wplay.MainNavActivity

class SetPrimaryNavigationFragment(
    private val tabIndex: Int,
    private val activity: MainNavActivity,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val showPlayer = tabIndex != 3
        var targetNav: NavHostFragment? = null
        if (showPlayer) {
            targetNav = activity.getNavHostFragment()
        }

        if (activity.supportFragmentManager.primaryNavigationFragment != targetNav) {
            activity.supportFragmentManager.commit {
                setPrimaryNavigationFragment(targetNav)
            }
            if (showPlayer) {
                activity.getCurrentPlayerFragment()?.requireView()?.clearFocus()
            } else {
                activity.getCurrentPlayerFragment()?.requireView()?.requestFocus()
            }
            activity.setToolTipViewVisibility(visible = showPlayer)
        }
        activity.getAddedFragments()
            .filterIsInstance<BackPressController>()
            .forEach {
                it.setBackPressEnabled(
                    showPlayer
                )
            }
        activity.getCurrentFragment()?.let {
            // Index 2 leaves the flag unchanged, indexes 1 and 3 set it to true, and any other
            // index sets it to false.
            val coveredByPlayer = tabIndex == 3 || tabIndex == 1
            if (it is PlayerCoverable && tabIndex != 2) {
                it.setCoveredByPlayer(coveredByPlayer)
            }
        }
    }
}
