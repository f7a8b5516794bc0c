/*
 * Returns to the TV main screen, leaving all the work to NavigationRequest with only the context.
 */
package app.navigation

import android.content.Context
import app.navigation3.NavigationRequest
import app.ui.menu.ContextCallback

class TvMainNavigator : ContextCallback {
    override fun invoke(context: Context) {
        NavigationRequest.startTvMain(context)
    }
}
