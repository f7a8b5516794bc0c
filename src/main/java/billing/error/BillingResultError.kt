/*
 * Maps a billing result failure to a user-facing message, which is always the service-timeout
 * string whatever the exception holds.
 */
package billing.error

import android.content.Context
import app.billing.AppStrings
import com.lorsatra.domain.billing.exception.BillingResultException

internal class BillingResultError(exception: BillingResultException) : BillingError<BillingResultException>(exception) {
    override fun message(context: Context): String {
        return context.getString(AppStrings.billing_error_service_timeout)
    }
}
