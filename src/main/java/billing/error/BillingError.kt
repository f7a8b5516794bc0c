package billing.error

import android.content.Context
import android.widget.Toast
import com.lorsatra.domain.billing.exception.BillingResultException
import com.lorsatra.domain.billing.exception.PurchasePendingException
import com.lorsatra.wplay.R

/**
 * A billing failure as the screens show it: binding is the exception it was made from, message
 * the text for the user. handle shows that text as a toast only when the error was made with
 * showMessage, since some screens put the message in their own dialog instead.
 */
internal open class BillingError<E : Throwable>(val binding: E) {
    private var showMessage: Boolean = false

    open fun handle(context: Context) {
        if (showMessage) {
            Toast.makeText(context, message(context), Toast.LENGTH_SHORT).show()
        }
    }

    open fun message(context: Context): String = context.getString(R.string.payment_failed)

    companion object {
        /**
         * The pending and billing-result failures have their own error; any other throwable gets
         * the general payment failure message.
         */
        fun make(throwable: Throwable, showMessage: Boolean): BillingError<*> {
            val error = when (throwable) {
                is PurchasePendingException -> PurchasePendingError(throwable)
                is BillingResultException -> BillingResultError(throwable)
                else -> BillingError(throwable)
            }
            error.showMessage = showMessage
            return error
        }
    }
}
