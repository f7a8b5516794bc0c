/*
 * Implements the webview launcher by packing the url, title, referrer and pending action into
 * scheme arguments, then starting the webview fragment task with that bundle.
 */
package app.webview

import android.content.Context
import app.drawable.WebViewLauncher
import app.navigation3.NavigationRequest
import app.scheme.SchemeArguments
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.wplay.navigator.FragmentTask

class WebViewNavigator : `WebViewLauncher` {
    override fun startWebView(context: Context, url: String, title: String, referrer: String?, pendingAction: PendingAction?) {
        val schemeArgumentsBuilder = SchemeArguments.SchemeArgumentsBuilder().putUrl(url, title)
        // The bundle is built only after every field is set, so the navigation request carries all
        // four values.
        NavigationRequest.with(context, FragmentTask.WEBVIEW)
            .setBundle(schemeArgumentsBuilder.putReferer(referrer).putPendingAction(pendingAction)
                .build().getBundle())
            .start()
    }
}
