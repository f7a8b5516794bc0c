/*
 * Mirrors the view model's loading flag onto the dialog. It blocks cancellation while loading and
 * passes the flag to setLoading.
 */
package buynow

import com.lorsatra.billing.buynow.BuyNowDialogFragment
import com.lorsatra.billing.buynow.BuyNowViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class BuyNowLoadingCollector(
    private val viewModel: BuyNowViewModel,
    private val fragment: BuyNowDialogFragment,
) {
    suspend fun collect() {
        viewModel.isLoading.collect(BuyNowLoadingEmitter(fragment))
    }

    private class BuyNowLoadingEmitter(
        private val fragment: BuyNowDialogFragment,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // While loading is true, isCancelable is false, so back press or an outside touch
            // cannot dismiss the dialog mid-load.
            fragment.isCancelable = !value
            fragment.setLoading(value)
        }
    }
}
