/*
 * Completion handler for WebView removeAllCookies that removes one session cookie from the app's
 * cookie store and then runs the caller's follow-up.
 */
package session

import android.webkit.ValueCallback

class CookieRemovalCallback(
    private val sessionManager: SessionManager,
    private val afterRemovalCallback: Runnable,
    private val type: Int
) : ValueCallback<Boolean> {
    /**
     * The Boolean result is ignored. REMOVE_VIRTUAL removes _s_guitv, and any other type,
     * including REMOVE_PASSCODE, removes _s_guinp.
     */
    override fun onReceiveValue(value: Boolean?) {
        when (type) {
            REMOVE_VIRTUAL -> {
                sessionManager.removeGuitvCookies()
                afterRemovalCallback.run()
            }
            else -> {
                sessionManager.removeGuinpCookies()
                afterRemovalCallback.run()
            }
        }
    }

    companion object {
        const val REMOVE_VIRTUAL = 0
        const val REMOVE_PASSCODE = 1
    }

}
