/*
 * Shows the external login screen and lets the pending action continue only when login succeeded.
 * execute builds an ExternalAuthViewManager from the held context and launches its login view. The
 * callback checks isLoggedIn again, and on success continueWithDelay schedules the listener on the
 * Android main thread.
 */
package com.zenvitec.selberen.benefit.presentation.login

import android.content.Context
import com.zenvitec.selberen.benefit.extauth.presentation.ExternalAuthViewManager
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class CheckLoginExternalAuthStarter(
    internal val contextRef: WeakReference<Context>?,
    private val unitId: String,
    internal val onLoggedInListener: OnLoggedInListener,
    var continueWithDelayTimer: Disposable? = null
) : CheckLoginAction {
    internal var timer: Disposable? = null

    override fun execute() {
        BuzzLog.d(CheckLoginAction.TAG, "CheckLoginExternalAuthStarter is executed")
        // Without a live context the login view is not shown and the listener is never called.
        contextRef?.get()?.let { nonNullContext ->
            ExternalAuthViewManager(nonNullContext, unitId).also { viewManager ->
                viewManager.launchLoginView {
                    // If isLoggedIn is still false when the callback runs, the listener is not
                    // called.
                    if (viewManager.isLoggedIn()) {
                        continueWithDelay()
                    }
                }
            }
        }
    }

    // Notifies the listener on the main thread after a short delay once login has finished
    internal fun continueWithDelay() {
        // The subscription is kept in continueWithDelayTimer, so whoever holds this object can
        // dispose it before onLoggedIn fires.
        continueWithDelayTimer = Completable.timer(
            CONTINUE_DELAY_MILLIS,
            TimeUnit.MILLISECONDS,
            AndroidSchedulers.mainThread()
        )
            .subscribe({ onLoggedInListener.onLoggedIn() }, { })
    }

    companion object {
        /**
         * The listener fires 500 ms after the login callback reports success.
         */
        private const val CONTINUE_DELAY_MILLIS = 500L
    }
}
