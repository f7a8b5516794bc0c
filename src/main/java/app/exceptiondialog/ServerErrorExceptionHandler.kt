/*
 * Logs every server error with its code, then either delegates to the general network handler when
 * the exception allows retry, or posts a ChangeLogTask to the UI thread otherwise.
 */
package app.exceptiondialog

import app.analytics.TrackingEvent
import app.tracking.Analytics
import exception.ExceptionDialogHandler
import android.app.Activity

import app.json.ChangeLogTask
import app.retry.RetryClickListener
import com.lorsatra.domain.share.entity.NetworkException

class ServerErrorExceptionHandler(
    exception: NetworkException,
    private val generalNetworkExceptionHandler: ResourceExceptionHandler,
) : ExceptionDialogHandler(exception) {
    override fun handleExceptionOnDialog(
        activity: Activity,
        onExceptionHandled: () -> Unit,
        onErrorDialogCancelActionCallback: (() -> Unit)?,
        retryCallback: RetryClickListener?,
    ) {
        // For an errorCode of 500 the parameter reads "internal_server_error_500".
        Analytics.sendEvent(TrackingEvent.SERVER_ERROR.setParameter(mapOf("error" to "internal_server_error_${exception.errorCode}")))
        if (exception.isRetryAvailable) {
            // The delegate receives retryCallback unchanged; in the other branch neither
            // retryCallback nor the two callbacks are passed on.
            generalNetworkExceptionHandler.handleExceptionOnDialog(activity,
                onExceptionHandled,
                onErrorDialogCancelActionCallback,
                retryCallback)
        } else {
            // 재시도할 수 없는 오류는 UI 스레드에서 별도로 처리한다.
            activity.runOnUiThread(ChangeLogTask(20, activity, this))
        }
    }
}
