/*
 * Turns a scheme URI and its parameters into an in-app navigation URI and fires it as an
 * ACTION_VIEW intent restricted to this app's package. The parameters are adjusted first: a
 * default referer is added and external_link_referer is copied from target_url. The whole bundle
 * is then appended to the URI and converted by SchemeUtil.
 */
package app.navigator.scheme

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.extensions.appendBundle
import app.scheme.SchemeHandler
import app.scheme.SchemeUtil
import com.lorsatra.wplay.navigator.scheme.EmptyUriException

class NavSchemeHandler : SchemeHandler {

    override suspend fun onScheme(context: Context, uri: Uri, params: Bundle) {
        // params is changed in place, so the caller's bundle also gains these keys; an existing
        // referer is kept.
        if (!params.containsKey("referer")) {
            params.putString("referer", "Etc")
        }
        if (params.containsKey("target_url")) {
            val targetUri = Uri.parse(params.getString("target_url"))
            val externalLinkReferer = targetUri.getQueryParameter("external_link_referer")
            if (!externalLinkReferer.isNullOrEmpty()) {
                params.putString("external_link_referer", targetUri.getQueryParameter("external_link_referer"))
            }
        }
        val navigationUri = uri.appendBundle(bundle = params)
        // A null result throws a plain Throwable, while Uri.EMPTY throws EmptyUriException, so
        // callers see two distinct failures.
        val navUri = SchemeUtil.getNavUri(navigationUri)?.value ?: throw Throwable("can't create uri")
        if (navUri == Uri.EMPTY) {
            throw EmptyUriException("empty uri")
        } else {
            context.startActivity(Intent(Intent.ACTION_VIEW, navUri).setPackage(context.packageName))
        }
    }

    companion object {
    }

}
