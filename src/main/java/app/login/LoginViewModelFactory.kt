/*
 * Builds LoginOptionsViewModel for an Activity. It takes the user-update use case and the login
 * event sender from Hilt application entry points and creates a new SnsLoginController bound to
 * that Activity.
 */
package app.login

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.callback4.UseCaseEntryPoint2
import app.login2.LoginEventSenderEntryPoint
import dagger.hilt.android.EntryPointAccessors
import login.SnsLoginController

class LoginViewModelFactory(private val activity: Activity) : ViewModelProvider.Factory {
    val context: Activity
        get() = activity

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val entryPoint = EntryPointAccessors.fromApplication(activity, UseCaseEntryPoint2::class.java)
        val onUserUpdatedUseCase = entryPoint.getOnUserUpdatedUseCase()
        val loginEventEntry = EntryPointAccessors.fromApplication(activity, LoginEventSenderEntryPoint::class.java)
        val loginEventSender = loginEventEntry.loginEventSender

        // The requested modelClass is not checked; every call returns a LoginOptionsViewModel cast
        // to T.
        return LoginOptionsViewModel(
            SnsLoginController(activity),
            onUserUpdatedUseCase,
            loginEventSender
        ) as T
    }

}
