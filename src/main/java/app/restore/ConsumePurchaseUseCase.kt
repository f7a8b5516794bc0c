package app.restore

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.consumePurchase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ConsumePurchaseUseCase(
    private val billingClient: BillingClient,
    private val ioDispatcher: CoroutineDispatcher
) {

    /** Consumes the purchase. Returns the ConsumeResult of the consume call when it completes.
     * Returns a failure if the call threw. */
    suspend operator fun invoke(purchase: Purchase): Result<ConsumeResult> = runCatching {
        val consumeParams = ConsumeParams
            .newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        // runCatching also catches CancellationException, so a cancelled caller gets a failure
        // Result instead of cancellation propagating.
        withContext(ioDispatcher) {
            // A success here only means the call did not throw; the billing response code inside
            // ConsumeResult still has to be checked before treating the purchase as consumed.
            billingClient.consumePurchase(consumeParams)
        }
    }
}
