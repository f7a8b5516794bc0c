/*
 * Declares one entry point that opens a web view with a url, a title, an optional subtitle and an
 * optional pending action.
 */
package app.drawable

import android.content.Context
import com.lorsatra.domain.action.PendingAction

interface WebViewLauncher {
    fun startWebView(
        context: Context,
        url: String,
        title: String,
        subtitle: String? = null,
        action: PendingAction? = null,
    )
}
