package app.billing

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.lorsatra.domain.billing.exception.BillingInProgressException
import com.lorsatra.domain.billing.exception.BillingResultException
import com.lorsatra.domain.billing.exception.BillingUserCanceledException
import core.coroutines.di.CoroutineScopeFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Purchase updates from the Play client reach the launchers, and each outcome maps to the app's billing error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PurchaseUpdateTest {
    private val purchase = Purchase("""{"productId":"cash_100","purchaseState":0,"purchaseToken":"tok"}""", "sig")
    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).setDebugMessage("m").build()

    @Test
    fun updatesReachTheCollectorAndFailuresBecomeBillingErrors() {
        val manager = BillingModule.provider(CoroutineScopeFactory.providesCoroutineScope(Dispatchers.Unconfined))
        val outcomes = mutableListOf<String>()
        val job = CoroutineScope(Dispatchers.Unconfined).launch {
            manager.purchaseState.collect { state ->
                outcomes += runCatching { state.throwOnFailure() }.fold({ "ok ${state.purchases.size}" }, { it.javaClass.simpleName })
            }
        }
        val listener = manager.listener
        listener.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase))
        listener.onPurchasesUpdated(result(BillingResponseCode.OK), null)
        listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null)
        listener.onPurchasesUpdated(result(BillingResponseCode.ITEM_ALREADY_OWNED), null)
        listener.onPurchasesUpdated(result(BillingResponseCode.ERROR), null)
        job.cancel()
        assertEquals(
            listOf("ok 1", BillingResultException::class.simpleName, BillingUserCanceledException::class.simpleName,
                BillingInProgressException::class.simpleName, BillingResultException::class.simpleName),
            outcomes,
        )
    }
}
