package billing2

import app.billing2.ChargeCashRequest
import app.billing2.RestoreInvoiceRequest
import app.billing2.SalesTarget
import app.cash.product.AggregationResponse
import app.cash.product.CashBalanceResponse
import app.cash.product.CashProductsResponse
import app.cash.product.ConsumeResultResponse
import app.cash.product.InvoiceResponse
import app.cash.product.PaymentsResponse
import app.cash.product.RestoreInvoiceResponse
import app.cash.product.SalesContentListResponse
import app.cash.product.SalesDetailResponse
import invoice.request.IssueInvoicesRequest

/**
 * The cash server's calls as the repository makes them; each returns the response or throws.
 * (src/pending/java/billing2/CashBillingApi.java is its decompiled Java form.)
 */
interface CashBillingApi {
    suspend fun chargeCash(request: ChargeCashRequest): PaymentsResponse

    suspend fun consumeCash(invoiceKey: String, count: Int): ConsumeResultResponse

    suspend fun getCashBalance(): CashBalanceResponse

    suspend fun getCashProducts(page: Int, per: Int): CashProductsResponse

    suspend fun getEpisodesSalesDetail(request: SalesTarget.Episodes): AggregationResponse

    suspend fun getSalesContents(salesCode: String): SalesContentListResponse

    suspend fun getSalesDetail(request: SalesTarget.Content): SalesDetailResponse

    suspend fun issueInvoice(request: IssueInvoicesRequest): InvoiceResponse

    suspend fun paymentsContent(invoiceKey: String): PaymentsResponse

    suspend fun restoreInvoiceKey(request: RestoreInvoiceRequest): RestoreInvoiceResponse
}
