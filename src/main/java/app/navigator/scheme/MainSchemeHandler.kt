/*
 * Opens the main screen for any scheme link, using the TV main navigation on a television and
 * startMain elsewhere; uri and params are not read.
 */
package app.navigator.scheme

import android.content.Context
import android.net.Uri
import android.os.Bundle
import app.navigation3.NavigationRequest
import app.extensions.startMain
import app.scheme.SchemeHandler
import com.lorsatra.wplay.helpers.DeviceHelper

class MainSchemeHandler : SchemeHandler {
    override suspend fun onScheme(context: Context, uri: Uri, params: Bundle) {
        if (DeviceHelper.isTelevision()) {
            NavigationRequest.startTvMain(context)
        } else {
            context.startMain()
        }
    }
}
