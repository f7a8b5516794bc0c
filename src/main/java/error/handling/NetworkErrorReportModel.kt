/*
 * Carries one reported error to the UI: its display type, mapped exception, optional retry and
 * cancel callbacks, and a mutable handled flag.
 */
package error.handling

import app.retry.RetryClickListener
import com.lorsatra.domain.share.entity.NetworkException

data class NetworkErrorReportModel(
    val handlingType: ErrorHandlingType,
    val exception: NetworkException,
    val retryCallback: RetryClickListener?,
    var isNotHandled: Boolean = true,
    val onErrorDialogCancelActionCallback: (() -> Unit)? = null,
)
