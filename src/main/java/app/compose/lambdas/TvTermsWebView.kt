/*
 * Shows a WebView whose user agent is userAgent and deviceType joined by one space.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.web.WebView
import com.google.accompanist.web.WebViewState

@Composable
fun TvTermsWebView(
    state: WebViewState,
    modifier: Modifier = Modifier,
    userAgent: String,
    deviceType: String
) {
    WebView(
        state,
        modifier,
        factory = { context ->
            android.webkit.WebView(context).apply {
                // The user agent is set in the factory, so it is applied once, when the native
                // WebView is built.
                settings.userAgentString = "$userAgent $deviceType"
            }
        },
    )
}
