/*
 * Handles a country-restriction network error by marking it handled, then showing the restriction
 * view with the exception's commonError; the cancel and retry callbacks are not called.
 */
package app.exceptiondialog

import android.app.Activity
import com.lorsatra.domain.share.entity.NetworkException
import com.lorsatra.wplay.helpers.CountryRestrictHelper
import app.retry.RetryClickListener

class CountryRestrictionExceptionHandler(exception: NetworkException) : ResourceExceptionHandler(exception) {
    override fun handleExceptionOnDialog(
        activity: Activity,
        onExceptionHandled: () -> Unit,
        onErrorDialogCancelActionCallback: (() -> Unit)?,
        retryCallback: RetryClickListener?
    ) {
        onExceptionHandled()
        CountryRestrictHelper.showCountryRestrictView(activity, exception.commonError)
    }
}
