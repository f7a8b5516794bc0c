/*
 * Opens the main screen with a Help pending action of type MY_REQUESTS, replacing the base class
 * flow entirely.
 */
package app.navigator.scheme

import android.content.Context
import android.net.Uri
import android.os.Bundle
import app.extensions.startMain
import com.lorsatra.domain.action.PendingAction

class HelpMyRequestsSchemeHandler : BaseSchemeHandler() {

    override fun putPendingAction(bundle: Bundle) {
        bundle.putParcelable("pending_action", PendingAction.Help(PendingAction.Help.HelpType.MY_REQUESTS))
    }

    /**
     * uri and params are not read; the main screen gets a fresh bundle holding only the pending
     * action.
     */
    override suspend fun onScheme(context: Context, uri: Uri, params: Bundle) {
        val bundle = Bundle()
        putPendingAction(bundle)
        context.startMain(bundle)
    }
}
