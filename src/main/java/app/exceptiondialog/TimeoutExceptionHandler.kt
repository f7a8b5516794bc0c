/*
 * Records a timeout as a SERVER_ERROR analytics event with error set to timeout, then passes every
 * argument unchanged to the general network handler, which decides what the user sees.
 */
package app.exceptiondialog

import exception.ExceptionDialogHandler
import android.app.Activity

import app.retry.RetryClickListener
import app.tracking.Analytics
import app.analytics.TrackingEvent
import com.lorsatra.domain.share.entity.NetworkException

class TimeoutExceptionHandler(
    exception: NetworkException,
    private val generalNetworkExceptionHandler: ResourceExceptionHandler,
) : ExceptionDialogHandler(exception) {
    override fun handleExceptionOnDialog(
        activity: Activity,
        onExceptionHandled: () -> Unit,
        onErrorDialogCancelActionCallback: (() -> Unit)?,
        retryCallback: RetryClickListener?,
    ) {
        Analytics.sendEvent(TrackingEvent.SERVER_ERROR.addParameter("error", "timeout"))
        // The event is sent before delegating, so it is logged even when the delegate shows
        // nothing, as SilentExceptionHandler does.
        generalNetworkExceptionHandler.handleExceptionOnDialog(activity, onExceptionHandled, onErrorDialogCancelActionCallback, retryCallback)
    }
}
