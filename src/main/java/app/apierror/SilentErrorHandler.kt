/*
 * Ignores the error once an activity is provided, so it can serve as a silent GeneralErrorHandler
 * delegate.
 */
package app.apierror

import androidx.activity.ComponentActivity
import error.handling2.ErrorDataFields

class SilentErrorHandler(
    dataFields: ErrorDataFields
) : GeneralErrorHandler(dataFields) {
    override fun handleErrorOnActivityProvided(activity: ComponentActivity) {
        // do nothing
    }
}
