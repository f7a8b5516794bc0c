/*
 * Launches the main screen with a pending Help action of type HOME, built in a fresh bundle; the
 * incoming URI and parameters are never read.
 */
package app.navigator.scheme

import android.content.Context
import android.net.Uri
import android.os.Bundle
import app.extensions.startMain
import com.lorsatra.domain.action.PendingAction

class HelpSchemeHandler : BaseSchemeHandler() {
    override fun putPendingAction(bundle: Bundle) {
        bundle.putParcelable("pending_action", PendingAction.Help(PendingAction.Help.HelpType.HOME))
    }

    override suspend fun onScheme(context: Context, uri: Uri, params: Bundle) {
        val bundle = Bundle()
        putPendingAction(bundle)
        context.startMain(bundle)
    }
}
