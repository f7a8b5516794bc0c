/*
 * Base for handlers that show a dialog for one NetworkException and report back through callbacks.
 */
package exception

import android.app.Activity
import com.lorsatra.domain.share.entity.NetworkException
import app.retry.RetryClickListener

abstract class ExceptionDialogHandler(val exception: NetworkException) {
    /**
     * The cancel and retry callbacks are optional; onExceptionHandled is required.
     */
    abstract fun handleExceptionOnDialog(
        activity: Activity,
        onExceptionHandled: () -> Unit,
        onErrorDialogCancelActionCallback: (() -> Unit)? = null,
        retryCallback: RetryClickListener? = null,
    )
}
