/*
 * Turns a non-null content result from the view model into a fragment result for the parent
 * fragment manager, then dismisses the dialog. Null emissions are ignored, so nothing is sent or
 * dismissed until a result exists.
 */
package buynow

import android.os.Bundle
import com.lorsatra.billing.buynow.BuyNowContentResult
import com.lorsatra.billing.buynow.BuyNowDialogFragment
import com.lorsatra.billing.buynow.BuyNowViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class BuyNowContentResultCollector(
    private val viewModel: BuyNowViewModel,
    private val fragment: BuyNowDialogFragment,
) {
    suspend fun collect() {
        viewModel.buyNowContentResult.collect(BuyNowContentResultEmitter(fragment))
    }

    private class BuyNowContentResultEmitter(
        private val fragment: BuyNowDialogFragment,
    ) : FlowCollector<BuyNowContentResult?> {
        override suspend fun emit(value: BuyNowContentResult?) {
            if (value != null) {
                // A listener on the parent manager must use both keys to read this result: the
                // request key "BuyNowDialogFragment" and the bundle key "KEY_RESULT".
                fragment.parentFragmentManager.setFragmentResult("BuyNowDialogFragment", Bundle().apply { putParcelable("KEY_RESULT", value) })
                // The result is sent even when no dialog exists, but onDismiss is only called when
                // it does.
                fragment.dialog?.let { fragment.onDismiss(it) }
            }
        }
    }
}
