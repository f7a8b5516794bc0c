package payment

import androidx.navigation.fragment.findNavController
import com.lorsatra.wplay.billing.BillingContentDirections
import com.lorsatra.wplay.billing.BillingContentFragment
import com.lorsatra.wplay.billing.PaymentContentResult

/**
 * Runnable whose behaviour [kind] selects; [result] and [target] are what it acts on. Kind 1 moves
 * the billing content screen ([target]) on to the screen for the payment [result]: the purchase or
 * gift success screen, the retry screen with what is needed to pay again, or the failure screen.
 */
class PaymentResultRunnable(
    private val kind: Int,
    private val result: Any?,
    private val target: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            else -> {
                val fragment = target as BillingContentFragment
                val viewModel = fragment.contentViewModel
                val action = when (val paymentResult = result as PaymentContentResult) {
                    is PaymentContentResult.Success.Purchase ->
                        BillingContentDirections.actionBillingContentToSuccessPaymentContentResult(
                            paymentResult,
                            viewModel.purchaseLoadData.referrer,
                        )
                    is PaymentContentResult.Success.Gift ->
                        BillingContentDirections.actionBillingContentToGiftContentFragment(paymentResult)
                    is PaymentContentResult.Fail.PaymentContentRetry ->
                        BillingContentDirections.actionBillingContentToRetryPaymentContent(
                            paymentResult.salesInfoList.toTypedArray(),
                            paymentResult.coupon.toTypedArray(),
                            viewModel.purchaseLoadData,
                            paymentResult.statsInfo,
                            viewModel.hasRedirection,
                        )
                    is PaymentContentResult.Fail.Default ->
                        BillingContentDirections.actionBillingContentToFailPaymentContent()
                }
                fragment.findNavController().navigate(action)
            }
        }
    }
}
