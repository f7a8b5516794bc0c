/*
 * Looks up the scheme controller for the URI and, when it has a scheme handler, passes the
 * activity, URI and extras to that handler.
 */
package app.activity

import android.net.Uri
import android.os.Bundle
import app.scheme.NavigationRequest as SchemeController
import com.lorsatra.wplay.activity.SchemeActivity

internal suspend fun SchemeActivity.handleSchemeSingular(uri: Uri?, extras: Bundle) {
    val schemeController: SchemeController? = getSchemeController(uri)
    schemeController?.schemeHandler?.onScheme(this@handleSchemeSingular, uri!!, extras)
}
