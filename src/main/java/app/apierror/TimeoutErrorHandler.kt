/*
 * Handles a timeout by sending a SERVER_ERROR event whose error parameter is "timeout", then
 * letting the given GeneralErrorHandler handle the error.
 */
package app.apierror

import androidx.activity.ComponentActivity
import app.analytics.TrackingEvent
import app.tracking.Analytics
import error.handling2.ErrorDataFields

class TimeoutErrorHandler(
    dataFields: ErrorDataFields,
    private val generalApiErrorHandler: GeneralErrorHandler
) : ApiErrorHandler(dataFields) {

    override fun handleErrorOnActivityProvided(activity: ComponentActivity) {
        Analytics.sendEvent(TrackingEvent.SERVER_ERROR.addParameter("error", "timeout"))
        generalApiErrorHandler.handleErrorOnActivityProvided(activity)
    }
}
