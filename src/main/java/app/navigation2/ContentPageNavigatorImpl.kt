/*
 * Opens the content detail screen for a code through the content_nav_host_fragment host, building
 * the showContentDetail direction and navigating only when the current back stack entry holds a
 * different code.
 */
package app.navigation2

import android.app.Activity
import app.di4.NavigationDirections
import com.lorsatra.wplay.R
import com.lorsatra.wplay.party.detail.ContentPageNavigator
import androidx.navigation.findNavController
import javax.inject.Inject

class ContentPageNavigatorImpl @Inject constructor() : ContentPageNavigator {
    override fun navigate(activity: Activity, contentCode: String) {
        NavigationDirections.showContentDetail(contentCode, null, null).apply {
            val controller = activity.findNavController(R.id.content_nav_host_fragment)
            // This is null when there is no current entry or no "contentCode" key, which compares
            // unequal, so navigation goes ahead.
            val previousCode =
                controller.currentBackStackEntry?.savedStateHandle?.get<String>("contentCode")
            // Skip navigation when the same content page is already on top
            if (previousCode != contentCode) {
                controller.navigate(this)
            }
        }
    }
}
