/*
 * Swallows the exception entirely: no dialog, no analytics, and neither onExceptionHandled nor the
 * cancel or retry callbacks are ever called.
 */
package app.exceptiondialog

import android.app.Activity

import app.retry.RetryClickListener
import com.lorsatra.domain.share.entity.NetworkException

/**
 * 오류를 표시하지 않는 핸들러
 */
class SilentExceptionHandler(exception: NetworkException) : ResourceExceptionHandler(exception) {
    override fun handleExceptionOnDialog(
        activity: Activity,
        onExceptionHandled: () -> Unit,
        onErrorDialogCancelActionCallback: (() -> Unit)?,
        retryCallback: RetryClickListener?,
    ) {
        // NOOP
    }
}
