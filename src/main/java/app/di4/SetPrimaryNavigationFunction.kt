/*
 * Wraps the activity's setPrimaryNavigationFragment as a plain function that takes a tab index.
 */
package app.di4

import com.lorsatra.wplay.MainNavActivity

class SetPrimaryNavigationFunction(private val activity: MainNavActivity) : (Int) -> Unit {
    override fun invoke(tabIndex: Int) {
        activity.setPrimaryNavigationFragment(tabIndex)
    }
}
