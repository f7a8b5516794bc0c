/*
 * A suspend block that hands the URI, as a string, to the activity's URL navigator; the scope
 * argument is unused.
 */
package app.di4

import android.net.Uri
import com.lorsatra.wplay.MainNavActivity
import kotlinx.coroutines.CoroutineScope

class NavigateUriCoroutine(val activity: MainNavActivity, val uri: Uri) : Any(), suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.urlNavigator.navigate(activity, uri.toString())
    }
}
