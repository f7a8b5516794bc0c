/*
 * Handles a missing-session error by opening the login dialog from the session navigator, obtained
 * through a Hilt entry point, inside the activity's lifecycle coroutine scope.
 */
package app.exceptiondialog

import exception.ExceptionDialogHandler
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import app.config.NavigationState
import app.login3.LoginNavigatorEntryPoint
import app.retry.RetryClickListener
import com.lorsatra.domain.share.entity.NetworkException
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch

class NoSessionExceptionHandler(exception: NetworkException) : ExceptionDialogHandler(exception) {

    override fun handleExceptionOnDialog(
        activity: Activity,
        onExceptionHandled: () -> Unit,
        onErrorDialogCancelActionCallback: (() -> Unit)?,
        retryCallback: RetryClickListener?,
    ) {
        // Activities that are not a FragmentActivity return here without showing anything or
        // invoking any callback.
        val fragmentActivity = activity as? FragmentActivity ?: return
        (activity as LifecycleOwner).lifecycleScope.launch {
            val entryPoint = EntryPointAccessors.fromApplication(activity,
                LoginNavigatorEntryPoint::class.java)
            // Suspends until the login dialog yields a result, passing the last recorded referrer
            // from NavigationState.
            val result = entryPoint.getSessionNavigator().showLoginDialog(fragmentActivity,
                NavigationState.lastReferrer)
            // On failure neither callback runs, so the caller is never told the exception was
            // handled.
            if (result.isSuccess) {
                // Notify callers once the login succeeds.
                onExceptionHandled()
                onErrorDialogCancelActionCallback?.invoke()
            }
        }
    }

}
