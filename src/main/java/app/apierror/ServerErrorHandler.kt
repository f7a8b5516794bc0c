/*
 * Logs a server error, then chooses a path by isRetryAvailable. When it is set, the general
 * handler handles the error; otherwise ChangeLogTask kind 13 is posted to the activity's UI
 * thread.
 */
package app.apierror

import androidx.activity.ComponentActivity
import app.analytics.TrackingEvent
import app.json.ChangeLogTask
import app.tracking.Analytics
import error.handling2.ErrorDataFields

class ServerErrorHandler(
    private val dataFields: ErrorDataFields,
    private val generalApiErrorHandler: GeneralErrorHandler
) : ApiErrorHandler(dataFields) {

    override fun handleErrorOnActivityProvided(activity: ComponentActivity) {
        // The parameter embeds the code, e.g. code 500 sends "internal_server_error_500".
        Analytics.sendEvent(TrackingEvent.SERVER_ERROR.setParameter(
            mapOf("error" to "internal_server_error_${dataFields.errorCode}"))
        )
        if (dataFields.isRetryAvailable) {
            generalApiErrorHandler.handleErrorOnActivityProvided(activity)
        } else {
            activity.runOnUiThread(ChangeLogTask(13, activity, this))
        }
    }
}
