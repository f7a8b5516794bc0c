/*
 * Tries to act on the init status for the navigation action and then fade out and finish; any
 * failure is logged, and an EmptyUriException with a controller present first re-runs scheme
 * handling with an empty Intent.
 */
package app.activity

import android.content.Intent
import app.network3.Logger2
import app.scheme.NavigationRequest as SchemeController
import com.lorsatra.wplay.activity.NavAction
import com.lorsatra.wplay.activity.SchemeActivity
import com.lorsatra.wplay.navigator.scheme.EmptyUriException
import io.reactivex.Observable

internal suspend fun SchemeActivity.handleSchemeFailure(
    navAction: NavAction?,
    schemeController: SchemeController?,
) {
    try {
        // A null navAction throws here and lands in the catch, which only logs it.
        handleInitStatus(navAction!!)
        fadeOutAndFinish()
    } catch (e: Throwable) {
        if (e is EmptyUriException) {
            schemeController?.let {
                viewModel.handleScheme(Intent(), it, Observable.just(Unit))
            }
        }

        Logger2.e(e)
    }
}
