/*
 * Implements the cash repository by calling a remote billing API and keeping a local cash store
 * keyed by the chief user code. Charging, invoicing and redemption run on the injected IO
 * dispatcher, check that the response result is "success", and map response fields into domain
 * results. A failed check or a missing required field throws IllegalArgumentException from require
 * or requireNotNull. Each balance read writes the fetched total into the local store, and
 * observeCash emits from that store, so refreshCash is what updates observers. Products are paged
 * through a Pager.
 */
package app.cash2

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.cash.model2.Cash
import app.cash.model2.CashBalance
import app.cash.model2.CashProduct
import app.cash.model2.ChargeCashResult
import app.cash.model2.Invoice
import app.cash.model2.InvoiceKey
import app.cash.model2.ObfuscatedAccountId
import app.cash.model2.Redemption
import app.cash.model2.SalesContent
import app.cash.model2.SalesDetail
import app.cash.repository.CashRepository
import app.mapper2.toBundleInfo
import app.mapper2.toDto
import billing2.CashBillingApi
import app.billing2.ChargeCashRequest
import app.billing2.InvoiceRequest
import app.billing2.RestoreInvoiceRequest
import app.billing2.SalesTarget
import com.lorsatra.domain.share.entity.NetworkException
import app.mapper.toExternalModel
import invoice.request.IssueInvoicesRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import app.billing4.CashRepository as LocalCashRepository
import app.user2.UserAccountService

class CashRepositoryImpl(
    internal val remoteDataSource: CashBillingApi,
    private val localDataSource: LocalCashRepository,
    private val groupMemberRepository: UserAccountService,
    private val ioDispatcher: CoroutineDispatcher
) : CashRepository {

    /**
     * Both the overall result and the first payment's status must be "success", and bullets and
     * balance must be present, before a result is built. Missing formatted strings become empty
     * strings.
     */
    override suspend fun chargeCash(request: ChargeCashRequest): ChargeCashResult = withContext(ioDispatcher) {
        val response = remoteDataSource.chargeCash(request)
        require(response.result == "success")
        require(response.payments?.firstOrNull()?.status == "success")

        val bullets = requireNotNull(response.bullets)
        val balance = requireNotNull(response.currentUser?.bulletAccount?.balance)

        ChargeCashResult(
            chargedCash = Cash(bullets.countScala),
            chargedCashFormatted = bullets.countScalaFormatted ?: "",
            totalCash = Cash(balance.totalCount),
            totalCashFormatted = balance.totalCountFormatted ?: ""
        )
    }

    /**
     * Runs in the caller's coroutine context, not on ioDispatcher, and caches the fetched total
     * under the chief user code before returning it unchanged.
     */
    override suspend fun getCashBalance(): CashBalance {
        val response = remoteDataSource.getCashBalance().toDto()
        return response.also {
            localDataSource.setCash_ItXh6cI(it.totalCash.value, groupMemberRepository.getChiefUserCode())
        }
    }

    /**
     * Pages of 10 start at key 1, and the factory builds a new paging source each time the pager
     * needs one.
     */
    override fun getCashProducts(): Flow<PagingData<CashProduct>> = Pager(
        config = PagingConfig(pageSize = 10, initialLoadSize = 10),
        initialKey = 1,
        pagingSourceFactory = {
            CashProductPagingDataSource(remoteDataSource)
        }
    ).flow

    override suspend fun getSalesBundleInfo(
        request: SalesTarget.Content
    ): SalesDetail.SalesBundleInfo {
        // A null detail yields null, which the requireNotNull below turns into an
        // IllegalArgumentException.
        val response = remoteDataSource.getSalesDetail(request).detail?.let {
            it.toBundleInfo()
        }
        return requireNotNull(response)
    }

    override suspend fun getSalesContents(salesCode: String): List<SalesContent> {
        val response = remoteDataSource.getSalesContents(salesCode).result

        // Each content is paired with the first item whose target id equals its id, and gets null
        // when none matches. A null result gives an empty list.
        return response?.contents?.map { content ->
            content.toDto(response.items?.find {
                it.target?.id == content.id
            }?.mainSource?.toExternalModel())
        } ?: emptyList()
    }

    @Throws(NetworkException::class)
    override suspend fun getSalesDetail(
        request: SalesTarget
    ): SalesDetail {
        // The when covers both SalesTarget cases. Only the Content branch can produce null, from a
        // missing detail.
        val response = when (request) {
            is SalesTarget.Content -> {
                remoteDataSource.getSalesDetail(request).detail?.toDto()
            }

            is SalesTarget.Episodes -> {
                remoteDataSource.getEpisodesSalesDetail(request).toDto()
            }
        }
        return requireNotNull(response)
    }

    override suspend fun issueInvoice(request: InvoiceRequest): Invoice = withContext(ioDispatcher) {
        // Unwraps the sale codes and coupon codes to their raw values for the request.
        val issueInvoicesRequest = IssueInvoicesRequest(
            sales = request.sales.map { sale ->
                IssueInvoicesRequest.Sale(
                    code = sale.code.value,
                    couponCodes = sale.couponCodes.map { it.value }
                )
            },
            invoiceCouponCodes = request.invoiceCouponCodes.map { it.value },
            giftCardMessage = request.giftMessage
        )
        val response = remoteDataSource.issueInvoice(issueInvoicesRequest)

        require(response.result == "success")

        Invoice(
            key = InvoiceKey(response.invoice?.key ?: ""),
            accountId = response.platformContext?.googleObfuscatedAccountId?.let {
                ObfuscatedAccountId(it)
            }
        )
    }

    override fun observeCash(): Flow<Cash> {
        return localDataSource.observeCash(groupMemberRepository.getChiefUserCode())
    }

    override suspend fun paymentsContent(productId: String): Redemption = withContext(ioDispatcher) {
        val response = remoteDataSource.paymentsContent(productId)
        require(response.result == "success")
        // Success of either the first entry in payments or the single payment is accepted.
        require(
            response.payments?.firstOrNull()?.status == "success" ||
                response.payment?.status == "success"
        )

        val bullets = requireNotNull(response.bullets)
        // Only the presence of the balance is checked, and its value is not used.
        requireNotNull(response.currentUser?.bulletAccount?.balance)
        // The purchase counts as a possession when affectedRentals is null or empty.
        val isPossession = response.affectedRentals.isNullOrEmpty()

        // Amount and currency come from the first payment, falling back to the single payment
        val (amount, currency) = response.payments?.firstOrNull()?.let { it.amount to it.amountSymbolCurrency }
            ?: response.payment?.let { it.amount to it.amountSymbolCurrency }
            ?: (0 to null)

        // If any gift card was affected, the result comes from the first card, with the count of
        // all affected cards. Otherwise a Purchase is built. A missing currency defaults to "KRW"
        // in both paths.
        val applyCardCount = response.affectedGiftCards?.firstOrNull()?.let {
            GiftCardMapper.toDto(
                it,
                currency = currency ?: "KRW",
                usedCash = amount,
                isCharged = isPossession,
                totalCount = response.affectedGiftCards?.size ?: 0
            )
        }
        if (applyCardCount != null) {
            applyCardCount
        } else {
            // purchasedContentCount adds the applied possessions and the applied rentals. For
            // example, 2 applied possessions and 1 applied rental give 3.
            Redemption.Purchase(
                currency = currency ?: "KRW",
                usedCashFormatted = bullets.countScalaFormatted ?: "",
                amount = amount,
                usedCash = Cash(bullets.countScala),
                isPossession = isPossession,
                purchasedContentCount = (
                    response.affectedPossessions?.count {
                        it.status == "applied"
                    } ?: 0
                ) + (
                    response.affectedRentals?.count {
                        it.status == "applied"
                    } ?: 0
                )
            )
        }
    }

    /**
     * The balance is discarded. The call matters for its write to the local store, which
     * observeCash subscribers see.
     */
    override suspend fun refreshCash() {
        getCashBalance()
    }

    override suspend fun restoreInvoiceKey(request: RestoreInvoiceRequest): InvoiceKey {
        val response = remoteDataSource.restoreInvoiceKey(request)
        // The key is read only after the result has been confirmed as "success".
        require(response.result == "success")
        return InvoiceKey(response.key)
    }
}
