/*
 * Runs before an action when the user may already be signed in through external auth. With a live
 * context it asks ExternalAuthViewManager for the login state. If the user is logged in, it starts
 * the account revocation check and then calls the listener. Otherwise it hands off to
 * CheckLoginExternalAuthStarter with the same context, unit id and listener.
 */
package com.zenvitec.selberen.benefit.presentation.login

import android.content.Context
import com.zenvitec.selberen.benefit.extauth.presentation.ExternalAuthViewManager
import com.zenvitec.booster.internal.library.logger.BuzzLog
import java.lang.ref.WeakReference

class CheckLoginAuthStatusChecker(
    private val contextRef: WeakReference<Context>?,
    private val unitId: String,
    onLoggedInListener: OnLoggedInListener
) : CheckLoginAction {
    private val onLoggedInListener: OnLoggedInListener

    override fun execute() {
        BuzzLog.d(CheckLoginAction.TAG, "CheckLoginAuthStatusChecker is executed")
        // If the reference is null or its context has been collected, nothing runs and the
        // listener is never called.
        contextRef?.get()?.also { nonNullContext ->
            BuzzLog.d(CheckLoginAction.TAG, "checkAuthStatus")
            ExternalAuthViewManager(nonNullContext, unitId).also { viewManager ->
                if (viewManager.isLoggedIn()) {
                    BuzzLog.d(CheckLoginAction.TAG, "checkAuthStatus is loggedIn = true")
                    // The revocation check is started before the listener is notified.
                    viewManager.executeAccountRevocationCheck()
                    onLoggedInListener.onLoggedIn()
                } else {
                    BuzzLog.d(CheckLoginAction.TAG, "checkAuthStatus is loggedIn = false")
                    CheckLoginExternalAuthStarter(
                        contextRef,
                        unitId,
                        onLoggedInListener
                    ).execute()
                }
            }
        }
    }

    init {
        this.onLoggedInListener = onLoggedInListener
    }
}
