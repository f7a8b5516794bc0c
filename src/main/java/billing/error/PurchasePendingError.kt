/*
 * Handles a pending purchase by starting a background worker for the invoice and then running the
 * base handling, with a pending-purchase string as the message.
 */
package billing.error

import android.content.Context
import app.billing.AppStrings
import com.lorsatra.billing.LazyPurchaseHandleWorker
import com.lorsatra.domain.billing.exception.PurchasePendingException

internal class PurchasePendingError(exception: PurchasePendingException) : BillingError<PurchasePendingException>(exception) {
    override fun handle(context: Context) {
        // The worker is started before the base handling runs, so it is queued for this invoice
        // whatever the base handle then does.
        LazyPurchaseHandleWorker.start(context, binding.invoice)
        super.handle(context)
    }

    override fun message(context: Context): String = context.getString(AppStrings.purchase_error_pending)
}
