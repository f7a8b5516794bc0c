/*
 * Contract for handling a network error report inside an activity, with an optional error page
 * view that defaults to null.
 */
package error.handling

import error.handling.NetworkErrorReportModel as NetworkErrorReport
import android.app.Activity
import com.lorsatra.error.view.ErrorPageView

interface ErrorCaseHandler {
    fun handleErrorCase(activity: Activity, errorReport: NetworkErrorReport, errorPageView: ErrorPageView? = null)
}
