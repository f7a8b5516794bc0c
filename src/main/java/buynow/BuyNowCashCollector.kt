/*
 * Feeds each Cash value from the view model's cash flow into the dialog. Every emission rebuilds
 * the title and body from the current buy-now content plus that cash value, then replaces the
 * dialog's modal data. collect suspends for as long as the flow keeps emitting.
 */
package buynow

import app.cash.model2.Cash
import com.lorsatra.billing.buynow.BuyNowDialogFragment
import com.lorsatra.billing.buynow.BuyNowViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class BuyNowCashCollector(
    private val viewModel: BuyNowViewModel,
    private val fragment: BuyNowDialogFragment,
) {
    suspend fun collect() {
        viewModel.cash.collect(BuyNowCashEmitter(fragment))
    }

    private class BuyNowCashEmitter(
        private val fragment: BuyNowDialogFragment,
    ) : FlowCollector<Cash> {
        override suspend fun emit(value: Cash) {
            // The content is read from fragment.viewModel, not from the collector's own viewModel
            // field; only the cash comes from the emission.
            val title = fragment.buildTitle(fragment.viewModel.buyNowContent)
            val content = fragment.getContent(
                content = fragment.viewModel.buyNowContent,
                cash = value
            )

            fragment.setModalData(
                modalData = fragment.buildModalData(
                    title = title,
                    body = content,
                )
            )
        }
    }
}
