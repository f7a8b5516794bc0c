package billing4

import billing3.PurchaseRequest
import com.lorsatra.wplay.billing.BillingContentFragment
import app.analytics2.ContentPurchaseEventParams

/**
 * Shows loading first, then charges cash; if the charge gives null, it returns without purchasing.
 */
internal suspend fun BillingContentFragment.handlePurchaseRequest(
    purchaseRequest: PurchaseRequest,
    purchaseCallback: ContentPurchaseEventParams,
) {
    viewModel.showLoading()
    // A null charge result ends the flow here, and nothing here hides the loading shown above.
    val chargeCashResult = startChargeCash(purchaseRequest) ?: return
    viewModel.purchaseContent(
        chargeCashResult = chargeCashResult,
        mediaSeasonSalesInfoList = purchaseRequest.salesInfoList,
        invoiceCouponCodes = purchaseRequest.invoiceCouponCodes,
        statsInfo = purchaseRequest.statsInfo,
        giftMessage = purchaseRequest.giftMessage,
        purchaseCallback = purchaseCallback
    )
}
