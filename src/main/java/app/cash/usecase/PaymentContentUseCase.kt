/*
 * Pays for sales in two steps: issue an invoice from the sales and coupon codes, then pay with its
 * key; either step's exception becomes a failed Result.
 */
package app.cash.usecase

import app.billing2.InvoiceRequest
import app.cash.model2.Redemption
import app.cash.repository.CashRepository
import com.lorsatra.domain.billing.entity.SalesInfo
import com.lorsatra.domain.cash.entity.CouponCode

class PaymentContentUseCase(
    private val cashRepository: CashRepository
) {
    suspend operator fun invoke(
        salesInfoList: List<SalesInfo>,
        invoiceCouponCodes: List<CouponCode>,
        giftMessage: String? = null
    ): Result<Redemption> = runCatching {
        // Each sale keeps its own coupon codes; invoice-level codes go separately.
        val saleTicketMap = salesInfoList.map {
            InvoiceRequest.Sale(it.saleCode, it.couponCodes)
        }
        val invoice = cashRepository.issueInvoice(
            InvoiceRequest(
                sales = saleTicketMap,
                invoiceCouponCodes = invoiceCouponCodes,
                giftMessage = giftMessage
            )
        )
        // Uses the issued invoice's key.
        cashRepository.paymentsContent(invoice.key.value)
    }
}
