package session

import android.webkit.ValueCallback

/**
 * Callback for a WebView cookie removal whose outcome nobody waits for: whether any cookie was
 * removed changes nothing.
 */
class RemoveCookiesCallback : ValueCallback<Boolean> {
    override fun onReceiveValue(value: Boolean?) {
    }
}
