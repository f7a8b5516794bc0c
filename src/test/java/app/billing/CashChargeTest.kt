package app.billing

import androidx.paging.PagingData
import app.billing2.ChargeCashRequest
import app.billing2.InvoiceRequest
import app.billing2.RestoreInvoiceRequest
import app.billing2.SalesTarget
import app.cash.di3.CashModule
import app.cash.model2.Cash
import app.cash.model2.CashBalance
import app.cash.model2.CashProduct
import app.cash.model2.ChargeCashResult
import app.cash.model2.Invoice
import app.cash.model2.InvoiceKey
import app.cash.model2.Redemption
import app.cash.model2.SalesContent
import app.cash.model2.SalesDetail
import app.cash.repository.CashRepository
import app.cash.usecase.RestoreInvoiceKeyUseCase
import com.android.billingclient.api.Purchase
import com.lorsatra.domain.cash.exception.InvoiceExpiredException
import core.coroutines.di.CoroutineScopeFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Cash charge after a Play purchase, joined through BillingModule: an expired invoice is renewed once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CashChargeTest {
    private val purchase = Purchase(
        """{"orderId":"o1","packageName":"p","productId":"cash_100","purchaseTime":1,"purchaseState":0,"purchaseToken":"tok","quantity":1}""",
        "sig",
    )
    private val charged = ChargeCashResult(Cash(100), "100", Cash(350), "350")

    /** The cash server, outside the app: answers charges from a script and records every call. */
    private class CashServer(val charges: MutableList<() -> ChargeCashResult>) : CashRepository {
        val calls = mutableListOf<String>()
        override suspend fun chargeCash(request: ChargeCashRequest): ChargeCashResult {
            calls += "charge ${request.invoiceKey.value} ${request.productId} ${request.purchaseToken}"
            return charges.removeAt(0)()
        }
        override suspend fun restoreInvoiceKey(request: RestoreInvoiceRequest): InvoiceKey {
            calls += "restore ${request.productId} ${request.purchaseToken}"
            return InvoiceKey("k2")
        }
        override suspend fun refreshCash() { calls += "refresh" }
        override suspend fun getCashBalance(): CashBalance = error("not asked")
        override fun getCashProducts(): Flow<PagingData<CashProduct>> = error("not asked")
        override suspend fun getSalesBundleInfo(request: SalesTarget.Content): SalesDetail.SalesBundleInfo = error("not asked")
        override suspend fun getSalesContents(salesCode: String): List<SalesContent> = error("not asked")
        override suspend fun getSalesDetail(request: SalesTarget): SalesDetail = error("not asked")
        override fun observeCash(): Flow<Cash> = error("not asked")
        override suspend fun paymentsContent(productId: String): Redemption = error("not asked")
        override suspend fun issueInvoice(request: InvoiceRequest): Invoice = error("not asked")
    }

    private fun charge(server: CashServer) = runBlocking {
        val scope = CoroutineScopeFactory.providesCoroutineScope(Dispatchers.Default)
        val client = BillingModule.provideBillingClient(RuntimeEnvironment.getApplication(), BillingModule.provider(scope))
        BillingModule.provideBillingResultUseCase(
            RestoreInvoiceKeyUseCase(server), CashModule.provideRefreshCashUseCase(server), CashModule.provideChargeCashUseCase(server),
            BillingModule.provideConsumePurchaseUseCase(client, Dispatchers.IO),
        )(InvoiceKey("k1"), purchase)
    }

    @Test
    fun anExpiredInvoiceIsRenewedAndChargedOnceMore() {
        val server = CashServer(mutableListOf({ throw InvoiceExpiredException("expired") }, { charged }))
        assertEquals(charged, charge(server).getOrThrow())
        assertEquals(listOf("charge k1 cash_100 tok", "restore cash_100 tok", "charge k2 cash_100 tok", "refresh"), server.calls)
    }

    @Test
    fun otherChargeErrorsFailWithoutRenewingOrRefreshing() {
        val server = CashServer(mutableListOf({ throw IllegalStateException("declined") }))
        assertTrue(charge(server).exceptionOrNull() is IllegalStateException)
        assertEquals(listOf("charge k1 cash_100 tok"), server.calls)
    }
}
