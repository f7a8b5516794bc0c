/*
 * Handles login-related navigation: dismissing the login options sheet, resetting to the initial
 * screen, and showing the login or sign-up options dialog. Both dialog methods suspend on
 * LoginOptionsDialog with a different AuthEntryType, send a VIEW analytics event on success and
 * return the same Result to the caller. Only the login path logs the failure and shows its
 * message.
 */
package app.navigation2

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent
import app.login.LoginOptionsDialog
import app.login3.LoginNavigator
import app.navigation3.NavigationRequest
import app.network3.Logger2
import app.user.conversion.AuthEntryType
import login.broker.BaseLoginBroker
import app.callback4.VoidAction as DestroySessionUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SessionNavigatorImpl @Inject constructor(
    @ApplicationContext val context: Context,
    val destroySessionUseCase: DestroySessionUseCase,
    val statsController: AnalyticsTracker
) : LoginNavigator {
    override fun closeActiveDialog(fragmentManager: FragmentManager) {
        // The as? cast gives null when no fragment has this tag or it is not a DialogFragment, and
        // then nothing is dismissed.
        val dialog = fragmentManager.findFragmentByTag("LoginOptionsBottomSheetDialog") as? DialogFragment
        dialog?.dismiss()
    }

    override fun goToInit() {
        // Login broker sessions are closed and the injected action runs before navigation to the
        // initial screen is requested.
        BaseLoginBroker.closeSessions(context)
        destroySessionUseCase()
        NavigationRequest.goToInit(context)
    }

    override suspend fun showLoginDialog(activity: FragmentActivity, referrer: String, resultParams: Bundle): Result<Unit> {
        val result = LoginOptionsDialog.showLoginOptionDialog(
            activity,
            activity.supportFragmentManager,
            AuthEntryType.Login,
            referrer,
            resultParams
        )
        // On success a VIEW event is tracked with path /sign_in and the given referrer, while
        // sign-up uses /sign_up.
        result.onSuccess {
            statsController.sendEvent(
                239,
                TrackingEvent.VIEW.eventName,
                mapOf("w_path" to "/sign_in", "w_referrer" to referrer)
            )
        }
        result.onFailure {
            Logger2.e(it)
            // The toast uses the injected application context, not the activity.
            Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
        }
        return result
    }

    override suspend fun showSignUpDialog(activity: FragmentActivity, referrer: String, resultParams: Bundle): Result<Unit> {
        val result = LoginOptionsDialog.showLoginOptionDialog(
            activity,
            activity.supportFragmentManager,
            AuthEntryType.SignUp,
            referrer,
            resultParams
        )
        result.onSuccess {
            statsController.sendEvent(
                240,
                TrackingEvent.VIEW.eventName,
                mapOf("w_path" to "/sign_up", "w_referrer" to referrer)
            )
        }
        result.onFailure {
            // Sign-up failures are only printed, with no toast, but the caller still receives the
            // failure.
            it.printStackTrace()
        }
        return result
    }
}
