/*
 * Removes the session's virtual cookies, passing removeVirtualCookies a StartupRunnable: kind 0
 * picks startup kind 0 and any other kind picks 3, and both of those open profile selection.
 */
package app.apierror

import android.content.Context
import session.SessionManager

class CookieClearRunnable(
    private val sessionManager: SessionManager,
    private val context: Context,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                sessionManager.removeVirtualCookies(StartupRunnable(context, 0))
            }
            else -> {
                sessionManager.removeVirtualCookies(StartupRunnable(context, 3))
            }
        }
    }
}
