/*
 * Adapts the AbacusApi client to the CashBillingApi contract, turning each Kotlin Result into
 * either a returned response or a thrown exception via getOrThrow. Read-only calls pass their
 * arguments straight through, joining lists of codes into comma-separated strings. The four
 * payment-side calls (chargeCash, paymentsContent, consumeCash, restoreInvoiceKey) first check a
 * failed Result. When the failure is a NetworkException, the commonError type string is mapped
 * onto one of three domain exceptions. Any other failure is rethrown as it is. The class keeps no
 * state beyond the injected service, so calls may come in any order.
 */
package billing2

import app.abacus.api.AbacusApi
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
import com.lorsatra.domain.cash.exception.AccountIdMismatchException
import com.lorsatra.domain.cash.exception.AlreadyPaymentsException
import com.lorsatra.domain.cash.exception.InvoiceExpiredException
import com.lorsatra.domain.share.entity.NetworkException
import invoice.request.ConsumeCashRequest
import invoice.request.IssueInvoicesRequest

/**
 * Each override is a suspend function that makes exactly one cashService call and unwraps its
 * result.
 */
class CashRemoteDataSourceImpl(private val cashService: AbacusApi) :
    CashBillingApi {
    override suspend fun getCashBalance(): CashBalanceResponse {
        return cashService.getCashBalance().getOrThrow()
    }

    override suspend fun getCashProducts(page: Int, per: Int): CashProductsResponse {
        return cashService.getCashProducts(page, per).getOrThrow()
    }

    override suspend fun getSalesDetail(request: SalesTarget.Content): SalesDetailResponse {
        return cashService.getSalesDetail(
            salesCode = request.salesCode.value,
            desiredCouponCodes = if (request.couponCodes.isEmpty()) {
                null
            } else {
                // Coupon codes with values A and B become the single string "A,B".
                request.couponCodes.joinToString(",") { it.value }
            },
            desiredBulletsCount = request.cash?.value,
        ).getOrThrow()
    }

    override suspend fun getSalesContents(salesCode: String): SalesContentListResponse {
        return cashService.getSalesContents(salesCode).getOrThrow()
    }

    override suspend fun getEpisodesSalesDetail(request: SalesTarget.Episodes): AggregationResponse {
        // An empty salesCodes list throws before any request is made, so the service never
        // receives an empty code string.
        val joinedSalesCodes = if (request.salesCodes.isEmpty()) {
            throw Exception()
        } else {
            // Codes X and Y are sent as "X,Y"; the optional cash value goes along unchanged and
            // may be null.
            request.salesCodes.joinToString(",") { it.value }
        }
        val coinValue = request.cash?.value
        val response = cashService.getEpisodesSalesDetail(joinedSalesCodes, coinValue).getOrThrow()
        // Only the aggregation part of the response is returned to callers; the rest of the body
        // is dropped here.
        return response.aggregation
    }

    override suspend fun issueInvoice(request: IssueInvoicesRequest): InvoiceResponse {
        return cashService.postIssueInvoices(request).getOrThrow()
    }

    override suspend fun chargeCash(request: ChargeCashRequest): PaymentsResponse {
        val result =
            cashService.paymentsCashProduct(request.invoiceKey.value, request.productId, request.purchaseToken)
        // On success exceptionOrNull is null, so the error mapping is skipped and getOrThrow
        // returns the body.
        val httpException = result.exceptionOrNull()
        if (httpException is NetworkException) {
            val errorType = httpException.commonError?.type
            val detailReason = httpException.commonError?.detail?.reason
            // The server's commonError message wins; the exception's own errorMessage is used only
            // when that message or commonError itself is null.
            val errorMessage = httpException.commonError?.message ?: httpException.errorMessage
            // The type string picks the domain exception. A null or unrecognised type rethrows the
            // original NetworkException, so callers still see the HTTP failure.
            when (errorType) {
                "Invoice::Expired" -> {
                    throw InvoiceExpiredException(errorMessage)
                }

                "Invoice::AlreadyCheckedOut" -> {
                    throw AlreadyPaymentsException(errorMessage)
                }

                // 다른 계정 사용자가 인보이스를 가져가 결제완료 하였음
                "Invoice::Refused" -> {
                    throw AccountIdMismatchException(errorMessage)
                }

                else -> throw httpException
            }
        }

        // Reached on success, or on a failure that is not a NetworkException; in the second case
        // getOrThrow rethrows that failure unchanged.
        return result.getOrThrow()
    }

    override suspend fun paymentsContent(invoiceKey: String): PaymentsResponse {
        // Uses the same error mapping as chargeCash, but identifies the payment only by the
        // invoice key.
        val result = cashService.paymentsContent(invoiceKey)
        val httpException = result.exceptionOrNull()
        if (httpException is NetworkException) {
            val errorType = httpException.commonError?.type
            val detailReason = httpException.commonError?.detail?.reason
            val errorMessage = httpException.commonError?.message ?: httpException.errorMessage
            when (errorType) {
                "Invoice::Expired" -> {
                    throw InvoiceExpiredException(errorMessage)
                }

                "Invoice::AlreadyCheckedOut" -> {
                    throw AlreadyPaymentsException(errorMessage)
                }

                // 다른 계정 사용자가 인보이스를 가져가 결제완료 하였음
                "Invoice::Refused" -> {
                    throw AccountIdMismatchException(errorMessage)
                }

                else -> throw httpException
            }
        }

        return result.getOrThrow()
    }

    override suspend fun consumeCash(invoiceKey: String, count: Int): ConsumeResultResponse {
        // The invoice key and count are wrapped into a ConsumeCashRequest as given; count is not
        // checked for zero or negative values here.
        val result = cashService.consumeCash(
            request = ConsumeCashRequest(
                invoiceKey = invoiceKey,
                count = count,
            )
        )
        val httpException = result.exceptionOrNull()
        // A failed consume call maps its invoice error types exactly as the payment calls do.
        if (httpException is NetworkException) {
            val errorType = httpException.commonError?.type
            val detailReason = httpException.commonError?.detail?.reason
            val errorMessage = httpException.commonError?.message ?: httpException.errorMessage
            when (errorType) {
                "Invoice::Expired" -> {
                    throw InvoiceExpiredException(errorMessage)
                }

                "Invoice::AlreadyCheckedOut" -> {
                    throw AlreadyPaymentsException(errorMessage)
                }

                // 다른 계정 사용자가 인보이스를 가져가 결제완료 하였음
                "Invoice::Refused" -> {
                    throw AccountIdMismatchException(errorMessage)
                }

                else -> throw httpException
            }
        }

        return result.getOrThrow()
    }

    override suspend fun restoreInvoiceKey(request: RestoreInvoiceRequest): RestoreInvoiceResponse {
        // Looks up the invoice from the store purchase (productId and purchaseToken) rather than
        // from an invoice key. Its errors still go through the same invoice type mapping.
        val result = cashService.restoreInvoiceKey(productId = request.productId, purchaseToken = request.purchaseToken)

        val httpException = result.exceptionOrNull()
        if (httpException is NetworkException) {
            val errorType = httpException.commonError?.type
            val detailReason = httpException.commonError?.detail?.reason
            val errorMessage = httpException.commonError?.message ?: httpException.errorMessage
            when (errorType) {
                "Invoice::Expired" -> {
                    throw InvoiceExpiredException(errorMessage)
                }

                "Invoice::AlreadyCheckedOut" -> {
                    throw AlreadyPaymentsException(errorMessage)
                }

                // 다른 계정 사용자가 인보이스를 가져가 결제완료 하였음
                "Invoice::Refused" -> {
                    throw AccountIdMismatchException(errorMessage)
                }

                else -> throw httpException
            }
        }

        // A success returns the restored invoice response, and a failure that is not a
        // NetworkException is thrown from here.
        return result.getOrThrow()
    }
}
