/*
 * Declares the navigation entry points for content purchase, bundle, ticket, coupon, cash charging
 * and gift screens. Screen-opening calls take an Activity, but the ticket call takes a Context.
 */
package app.purchase2

import android.app.Activity
import android.content.Context
import app.transaction.TransactionType
import com.lorsatra.billing.buynow.BuyNowContentResult
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.billing.entity.PurchaseLoadData
import com.lorsatra.domain.content.entity.MappingSource

interface PurchaseNavigator {

    /**
     * Here isAutoPurchase has a default, but message after it does not. A Kotlin caller that skips
     * isAutoPurchase must pass message by name.
     */
    fun goToPurchaseContentPage(activity: Activity, contentId: String, mappingSources: List<MappingSource>, isFromDetail: Boolean, isAutoPurchase: Boolean = false, message: String)

    fun goToPurchaseBundlePage(activity: Activity, bundleId: String, title: String, isFromDetail: Boolean, message: String)

    /**
     * Every parameter except context has a default, and contentId, title and action may be null.
     */
    fun goToPurchaseTicketPage(
        context: Context,
        contentId: String? = null,
        isFromDetail: Boolean = true,
        title: String? = null,
        action: PendingAction? = null,
        isAutoPurchase: Boolean = false
    )

    fun goToCouponPage(activity: Activity)

    /**
     * Without arguments, this opens with TransactionType.INFO and no NotEnoughCash result.
     */
    fun goToChargingCashPage(
        activity: Activity,
        transactionType: TransactionType = TransactionType.INFO,
        cash: BuyNowContentResult.NotEnoughCash? = null,
    )

    fun navigateToPurchase(activity: Activity, data: PurchaseLoadData, isFromDetail: Boolean)

    /**
     * As with goToPurchaseContentPage, skipping isAutoPurchase means message must be named.
     */
    fun goToGiftContentPage(
        activity: Activity,
        contentId: String,
        title: String,
        mappingSources: List<MappingSource>,
        isFromDetail: Boolean,
        isAutoPurchase: Boolean = false,
        message: String
    )

}
