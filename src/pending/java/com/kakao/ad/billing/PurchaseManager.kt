/*
 * Turns purchase data into an InAppPurchase report. The product ID is read from the purchase JSON,
 * then AdminSettingService is connected with a QueryCallback, which looks up SKU details as an
 * in-app product and then as a subscription. The first details found become a one-item
 * InAppPurchase passed to the caller's callback. Empty data, unsupported billing types, or a SKU
 * found in neither type end without calling it.
 */
package com.kakao.ad.billing

import android.content.Context
import android.content.Intent
import com.kakao.ad.common.json.InAppPurchase
import com.kakao.ad.common.json.Product
import com.kakao.ad.core.SdkCore
import com.kakao.ad.log.AdLogger
import java.util.Currency

object PurchaseManager {

    fun handleResultData(context: Context, resultData: Intent, callback: (InAppPurchase) -> Unit) {
        // A missing extra gives null, which is logged the same way as an empty string.
        val purchaseData = resultData.getStringExtra("INAPP_PURCHASE_DATA")
        if (purchaseData.isNullOrEmpty()) {
            AdLogger.verbose("Purchase data is empty")
        } else {
            handlePurchaseData(context, purchaseData, callback)
        }
    }

    fun handlePurchaseData(context: Context, purchaseData: String, callback: (InAppPurchase) -> Unit) {
        connectAndQuery(context, PurchaseData(purchaseData), callback)
    }

    private fun connectAndQuery(context: Context,
                                purchaseData: PurchaseData,
                                cb: (InAppPurchase) -> Unit) {
        val sku = purchaseData.getProductId()
        if (sku.isEmpty()) {
            AdLogger.verbose("Sku ID is empty :: $purchaseData")
        } else {
            // The caller's callback is invoked from QueryCallback, not here, so it runs only once
            // connect hands over a client.
            AdminSettingService.connect(context, QueryCallback(sku, cb))
        }
    }

    // Looks the SKU up as an in-app product first, then as a subscription.
    private class QueryCallback(private val sku: String,
                                private val cb: (InAppPurchase) -> Unit) :
            (AdminSettingService) -> Unit {
        override fun invoke(client: AdminSettingService) {
            if (!client.isSupported("inapp")) {
                AdLogger.error("In-app billing is not supported")
                return
            }
            val inAppSkuInfo = client.querySkuDetails("inapp", sku)
            if (inAppSkuInfo != null) {
                val inAppPurchase = inAppSkuInfo.toInAppPurchase()
                cb(inAppPurchase)
                // Returning here means a SKU found as in-app is never also reported as a
                // subscription.
                return
            }
            // Reached only when the in-app query returned null.
            if (!client.isSupported("subs")) {
                AdLogger.error("Subscription is not supported")
                return
            }
            val subsSkuInfo = client.querySkuDetails("subs", sku)
            if (subsSkuInfo != null) {
                val inAppPurchase = subsSkuInfo.toInAppPurchase()
                cb(inAppPurchase)
            }
        }
    }

    private fun SkuDetails.toInAppPurchase(): InAppPurchase {
        val purchase = InAppPurchase()
        purchase.total_quantity = 1
        // Prices are in micros, so 4990000 becomes 4.99.
        purchase.total_price = priceAmountMicros / 1000000.0
        // An empty or unrecognised code leaves currency null instead of failing the whole
        // conversion.
        purchase.currency = priceCurrencyCode
                .takeIf { it.isNotEmpty() }
                ?.let { parseCurrency(it) }
        purchase.products = arrayListOf(
                Product().apply {
                    name = title
                    quantity = 1
                    // total_price was assigned a non-null value above. The single product mirrors
                    // the whole purchase at quantity 1.
                    price = purchase.total_price!!
                }
        )

        return purchase
    }

    private fun parseCurrency(code: String): Currency? {
        return try {
            // Codes that are not valid ISO 4217 make getInstance throw. The failure is logged and
            // reported, then mapped to null.
            Currency.getInstance(code)
        } catch (e: Exception) {
            AdLogger.verbose("Failed to convert to the \"Currency\"", e)
            SdkCore.get().report(RuntimeException("Failed to convert to the \"Currency\"", e))
            null
        }
    }
}
