/*
 * Runs a content purchase: it shows loading, charges cash for the request, and then hands the
 * charge result, together with the request's sales, coupon, stats and gift data, to the view
 * model.
 */
package billing4

import billing3.PurchaseRequest
import com.lorsatra.wplay.billing.BillingContentFragment
import app.analytics2.ContentPurchaseEventParams

internal suspend fun BillingContentFragment.handlePurchaseRequest(
    purchaseRequest: PurchaseRequest,
    purchaseCallback: ContentPurchaseEventParams,
) {
    contentViewModel.showLoading()
    // A null charge result returns at once, so purchaseContent is never called for it.
    val chargeCashResult = startChargeCash(purchaseRequest) ?: return
    contentViewModel.purchaseContent(
        chargeCashResult = chargeCashResult,
        salesInfoList = purchaseRequest.salesInfoList,
        coupon = purchaseRequest.invoiceCouponCodes,
        statsInfo = purchaseRequest.statsInfo,
        giftMessage = purchaseRequest.giftMessage,
        requestEventParams = purchaseCallback
    )
}
