/*
 * Shows a network error report to the user as a dialog or as an in-layout error page, depending on
 * the report's handling type. Dialogs are built by a handler that the factory creates for the
 * report's exception. The error page is used only when the exception allows it and a view was
 * supplied, and it falls back to the dialog path otherwise.
 */
package error.handling

import error.handling.NetworkErrorReportModel as NetworkErrorReport
import android.app.Activity
import app.download.SwitchedLambda
import app.network.di.NetworkExceptionHandlerFactory
import app.resources2.ResourceStrings
import com.lorsatra.error.view.ErrorPageView

class ErrorReportHandler(
    private val networkExceptionHandlerFactory: NetworkExceptionHandlerFactory,
) : ErrorCaseHandler {
    override fun handleErrorCase(
        activity: Activity,
        errorReportModel: NetworkErrorReport,
        errorPageView: ErrorPageView?,
    ) {
        when (errorReportModel.handlingType) {
            ErrorHandlingType.DIALOG -> {
                networkExceptionHandlerFactory.createHandler(errorReportModel.exception)
                    .handleExceptionOnDialog(
                        activity,
                        SwitchedLambda(errorReportModel, 20) as () -> Unit,
                        errorReportModel.onErrorDialogCancelActionCallback,
                        errorReportModel.retryCallback,
                    )
            }
            ErrorHandlingType.ERROR_PAGE -> {
                // Both conditions are needed. When the view is null or the exception disallows an
                // error page, the dialog path below is used instead.
                if (errorReportModel.exception.isErrorPageAvailable && errorPageView != null) {
                    // Empty title and message strings are replaced with the generic "server
                    // connection unstable" resources; each one is checked on its own.
                    val title = if (errorReportModel.exception.errorTitle.isEmpty()) {
                        activity.resources.getString(ResourceStrings.error_server_connection_unstable_title)
                    } else {
                        errorReportModel.exception.errorTitle
                    }
                    val message = if (errorReportModel.exception.errorMessage.isEmpty()) {
                        activity.resources.getString(
                            ResourceStrings.error_server_connection_unstable_message
                        )
                    } else {
                        errorReportModel.exception.errorMessage
                    }
                    // The page's retry action is ActionRunnable case 0: it marks the report
                    // handled, calls the retry callback and hides this same page.
                    errorPageView.show(title, message, ActionRunnable(0, errorReportModel, errorPageView) as () -> Unit)
                } else {
                    networkExceptionHandlerFactory.createHandler(errorReportModel.exception)
                        .handleExceptionOnDialog(
                            activity,
                            SwitchedLambda(errorReportModel, 20) as () -> Unit,
                            errorReportModel.onErrorDialogCancelActionCallback,
                            errorReportModel.retryCallback,
                        )
                }
            }
        }
    }
}
