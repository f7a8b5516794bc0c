/*
 * Holds a reward snackbar message for an ad and shows it shortly after the host lifecycle resumes,
 * but only while this subclass's provider is the current one and an account id exists.
 * requestPointHistoryMessage picks the text and keeps the target view. onResume posts
 * messageRunnable after a delay, and the runnable shows the snackbar and then clears the pending
 * state. setLifecycleObserver must be called first, or the resume and destroy callbacks never run.
 */
package com.zenvitec.selberen.benefit.extauth.provider

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zenvitec.selberen.benefit.core.models.Ad
import com.zenvitec.selberen.benefit.extauth.R
import com.zenvitec.selberen.benefit.extauth.domain.usecase.LoadExternalAuthAccountIdUseCase
import com.zenvitec.selberen.benefit.extauth.domain.usecase.LoadExternalAuthCurrentProviderUseCase
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference

abstract class SnackBarManager(
    internal val context: Context,
    internal val loadExternalAuthCurrentProviderUseCase: LoadExternalAuthCurrentProviderUseCase,
    private val loadExternalAuthAccountIdUseCase: LoadExternalAuthAccountIdUseCase,
) : LifecycleObserver {

    abstract fun getProviderName(): String
    abstract fun getPointHistoryUrl(): String

    /**
     * Weak reference, so a pending message does not keep a destroyed view alive; if the view is
     * collected, the runnable just skips showing.
     */
    private var viewRef: WeakReference<View>? = null
    private var message: String? = null
    /**
     * Null when the constructing thread has no Looper, in which case onResume and onDestroy post
     * and remove nothing.
     */
    private val handler = Looper.myLooper()?.let { Handler(it) }

    // Shows the pending reward message, then clears it
    private val messageRunnable = Runnable {
        if (message.isNullOrEmpty().not() && isLoggedIn()) {
            val text = message ?: return@Runnable
            viewRef?.get()?.let {
                Snackbar
                    .make(
                        it,
                        text,
                        Snackbar.LENGTH_LONG,
                    ).show()
            }
        }
        // Cleared even when nothing was shown, so a message from a logged-out or view-less moment
        // is not replayed on a later resume.
        message = null
        viewRef = null
    }

    fun requestPointHistoryMessage(
        view: View,
        ad: Ad,
    ) {
        if (isLoggedIn().not()) {
            return
        }

        viewRef = WeakReference(view)
        // Client action with isCps picks the CPS string, client action without it picks CPA, and
        // any non-client ad picks CPM.
        message =
            if (ad.isActionTypeForClient) {
                if (ad.isCps) {
                    context.getString(R.string.buzz_extauth_snackbar_point_reward_cps)
                } else {
                    context.getString(R.string.buzz_extauth_snackbar_point_reward_cpa)
                }
            } else {
                context.getString(R.string.buzz_extauth_snackbar_point_reward_cpm)
            }
    }

    fun setLifecycleObserver(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        handler?.removeCallbacks(messageRunnable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (message.isNullOrEmpty().not()) {
            handler?.run {
                // Removing first means repeated resumes within the 1000 ms window leave only one
                // pending post.
                removeCallbacks(messageRunnable)
                postDelayed(messageRunnable, 1000)
            }
        }
    }

    /**
     * False when the current provider is null, when its id differs from getProviderName(), or when
     * the account id is null or empty.
     */
    fun isLoggedIn(): Boolean = getProviderName() == loadExternalAuthCurrentProviderUseCase.execute()?.id && loadExternalAuthAccountIdUseCase.execute().isNullOrEmpty().not()
}
