/*
 * Reacts to a session error in one of three ways chosen by queryType. A POST_CONTRACT_ID error on
 * a Draverix device is dropped. An ME error closes the login sessions, runs the use case from the
 * Hilt entry point and navigates to the init screen. Any other query shows a non-cancelable OK
 * dialog routed to CallbackDispatcher kind 6.
 */
package app.apierror

import androidx.activity.ComponentActivity
import app.callback4.UseCaseEntryPoint
import app.tellenia.MessageDialog
import app.navigation3.NavigationRequest
import app.remote.api.ApiEndpoint
import query.CallbackDispatcher
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.DeviceHelper
import dagger.hilt.android.EntryPointAccessors
import error.handling2.ErrorDataFields
import login.broker.BaseLoginBroker

class SessionErrorHandler(dataFields: ErrorDataFields) : ApiErrorHandler(dataFields) {

    override fun handleErrorOnActivityProvided(activity: ComponentActivity) {

        val isDraverix = DeviceHelper.isDraverix()
        // Contract-ID session errors on Draverix devices are ignored.
        if (isDraverix && queryType == ApiEndpoint.POST_CONTRACT_ID) {
            return
        }

        // These steps run one after another: sessions closed, then the use case invoked, then
        // navigation.
        if (queryType == ApiEndpoint.ME) {
            BaseLoginBroker.closeSessions(activity)
            EntryPointAccessors.fromApplication(activity, UseCaseEntryPoint::class.java).getUseCase().invoke()
            NavigationRequest.goToInit(activity)
        } else {
            // The title is the numeric code as text, e.g. 401 shows "401".
            val builder = MessageDialog.Builder(activity)
                .title(errorCode.toString())
                .content(errorMessage)
                .positiveText(R.string.ok)
                .onPositive(CallbackDispatcher(6, this, activity))
                .cancelable(false)

            builder.showOnMainThread(activity)
        }
    }
}
