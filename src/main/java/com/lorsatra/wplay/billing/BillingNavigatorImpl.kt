/*
 * Opens the billing screens by building intents that target SingleNavActivity, with a navigation
 * graph resource id in the "com.lorsatra.wplay.Graph" extra and a Bundle of start arguments in
 * "com.lorsatra.wplay.Argument". The gift, bundle and single-content entry points each wrap their
 * inputs in a different PurchaseLoadData variant and funnel into navigateToPurchase. Cash pages
 * start for result with 2000 or 2001, and purchases start for result with 1301. The coupon page
 * starts with no result, and tickets are handed whole to BillingDialogHelper.
 */
package com.lorsatra.wplay.billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import billing4.BillingDialogHelper
import app.transaction.TransactionType
import com.lorsatra.billing.buynow.BuyNowContentResult
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.billing.entity.BuyNowContent
import com.lorsatra.domain.billing.entity.PurchaseLoadData
import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.wplay.R
import com.lorsatra.wplay.activity.SingleNavActivity
import com.lorsatra.wplay.billing.BillingViewModel.Page
import app.purchase2.PurchaseNavigator

class BillingNavigatorImpl : PurchaseNavigator {
    override fun goToChargingCashPage(
        activity: Activity,
        cashPageType: TransactionType,
        notEnoughCash: BuyNowContentResult.NotEnoughCash?
    ) {
        // Starts at 2000 so the INFO branch, which never assigns it, still launches with that
        // code.
        var requestCode = 2000
        // Used as an expression, so this when must cover every TransactionType; adding a constant
        // stops compilation until it gets a branch here.
        val page: Page = when (cashPageType) {
            TransactionType.INFO -> Page.INFO
            TransactionType.CHARGE -> {
                // A failed party join is reported back with its own request code
                requestCode =
                    if (notEnoughCash?.buyNowContent?.cause is BuyNowContent.Cause.PartyJoinFailed) {
                        2001
                    } else {
                        2000
                    }
                Page.CHARGE
            }
        }

        // INFO and CHARGE share one graph; the chosen Page travels only inside the arguments from
        // BillingFragment.createArguments, together with the possibly null shortfall result.
        val intent = Intent(activity, SingleNavActivity::class.java).apply {
            putExtra("com.lorsatra.wplay.Graph", R.navigation.bridge_billing_charge_cash)
            putExtra(
                "com.lorsatra.wplay.Argument", BillingFragment.createArguments(
                    buyNowContentResult = notEnoughCash,
                    page = page
                )
            )
        }
        // The calling activity's onActivityResult tells the party-join case from other charges
        // only by this request code.
        activity.startActivityForResult(intent, requestCode)
    }

    override fun goToCouponPage(activity: Activity) {
        val intent = Intent(activity, SingleNavActivity::class.java).apply {
            putExtra("com.lorsatra.wplay.Graph", R.navigation.bridge_billing_coupon)
        }
        // Uses startActivity, so the caller gets no result back from the coupon page.
        activity.startActivity(intent)
    }

    override fun goToGiftContentPage(
        activity: Activity,
        contentCode: String,
        title: String,
        mappingSources: List<MappingSource>,
        hasRedirection: Boolean,
        isPreOrder: Boolean,
        referrer: String
    ) {
        // The content code, mapping sources, title and referrer are packed into
        // PurchaseLoadData.Gift; the same graph and request code as the other purchases follow.
        navigateToPurchase(
            activity,
            PurchaseLoadData.Gift(referrer, contentCode, mappingSources, title),
            hasRedirection
        )
    }

    override fun goToPurchaseBundlePage(
        activity: Activity,
        salesCode: String,
        contentTitle: String,
        hasRedirection: Boolean,
        referrer: String
    ) {
        navigateToPurchase(
            activity,
            PurchaseLoadData.Bundle(SalesCode(salesCode), contentTitle, referrer),
            hasRedirection
        )
    }

    override fun goToPurchaseContentPage(
        activity: Activity,
        contentCode: String,
        mappingSources: List<MappingSource>,
        hasRedirection: Boolean,
        isPreOrder: Boolean,
        referrer: String
    ) {
        navigateToPurchase(
            activity,
            PurchaseLoadData.Individual(contentCode, mappingSources, referrer, isPreOrder),
            hasRedirection
        )
    }

    override fun goToPurchaseTicketPage(
        context: Context,
        orderParam: String?,
        requireUser: Boolean,
        referer: String?,
        pendingAction: PendingAction?,
        newTask: Boolean
    ) {
        // Only a Context is needed here, since BillingDialogHelper starts the flow itself with
        // every argument passed through unchanged.
        BillingDialogHelper.showPurchaseFragment(
            context,
            orderParam,
            requireUser,
            referer,
            pendingAction,
            newTask
        )
    }

    override fun navigateToPurchase(
        activity: Activity,
        purchaseLoadData: PurchaseLoadData,
        hasRedirection: Boolean
    ) {
        val intent = Intent(activity, SingleNavActivity::class.java).apply {
            putExtra("com.lorsatra.wplay.Graph", R.navigation.bridge_contentdetail_purchase)
            putExtra("com.lorsatra.wplay.Argument", Bundle().apply {
                // The destination reads its inputs back under the "loadData" and "hasRedirection"
                // keys, so these names must match what it reads.
                putParcelable("loadData", purchaseLoadData)
                putBoolean("hasRedirection", hasRedirection)
            })
        }

        // Gift, bundle and single-content purchases all return under 1301, so the result alone
        // does not tell which kind was bought.
        activity.startActivityForResult(intent, 1301)
    }
}
