package app.cash.repository

import androidx.paging.PagingData
import app.billing2.ChargeCashRequest
import app.billing2.InvoiceRequest
import app.billing2.RestoreInvoiceRequest
import app.billing2.SalesTarget
import app.cash.model2.Cash
import app.cash.model2.CashBalance
import app.cash.model2.CashProduct
import app.cash.model2.ChargeCashResult
import app.cash.model2.Invoice
import app.cash.model2.InvoiceKey
import app.cash.model2.Redemption
import app.cash.model2.SalesContent
import app.cash.model2.SalesDetail
import com.lorsatra.domain.share.entity.NetworkException
import kotlinx.coroutines.flow.Flow

/** Cash balance, products, sales and invoices of the signed-in user. */
interface CashRepository {
    suspend fun chargeCash(request: ChargeCashRequest): ChargeCashResult

    suspend fun getCashBalance(): CashBalance

    /** Products are exposed as a paged Flow, so callers collect pages as they load. */
    fun getCashProducts(): Flow<PagingData<CashProduct>>

    suspend fun getSalesBundleInfo(request: SalesTarget.Content): SalesDetail.SalesBundleInfo

    suspend fun getSalesContents(salesCode: String): List<SalesContent>

    @Throws(NetworkException::class)
    suspend fun getSalesDetail(request: SalesTarget): SalesDetail

    fun observeCash(): Flow<Cash>

    suspend fun paymentsContent(productId: String): Redemption

    suspend fun issueInvoice(request: InvoiceRequest): Invoice

    suspend fun restoreInvoiceKey(request: RestoreInvoiceRequest): InvoiceKey

    suspend fun refreshCash()
}
