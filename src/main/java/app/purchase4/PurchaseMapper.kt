/*
 * Converts a Gson-parsed purchase request reply into the billing PurchaseRequest model and into
 * analytics event parameters. toDto returns null when the response body is missing, and also when
 * building the model throws, in which case it logs the error. Missing lists become empty lists and
 * missing strings become empty strings, so a partial reply still maps. toEventParams reads only
 * the code, product name and category, and fixes the quantity at one and both prices at zero.
 */
package app.purchase4

import app.analytics2.ContentPurchaseEventParams
import app.cash.model2.StoreCode
import app.network3.Logger2
import billing3.PurchaseRequest
import com.lorsatra.domain.billing.entity.BillingStatsInfo
import com.lorsatra.domain.billing.entity.ContentInfo
import com.lorsatra.domain.billing.entity.SalesInfo
import com.lorsatra.domain.cash.entity.CouponCode
import com.lorsatra.domain.cash.entity.SalesCode

fun PurchaseRequestResponse.toDto(): PurchaseRequest? {
    val data = this.response ?: return null

    return runCatching {
        PurchaseRequest(
            invoiceCouponCodes = data.invoiceCouponCodes
                ?.map { CouponCode(it) } ?: emptyList(),
            bulletCode = SalesCode(data.bulletCode ?: ""),
            storeCodes = data.storeCode
                ?.map { StoreCode(it) } ?: emptyList(),
            salesInfoList = data.salesInfoList
                ?.map { s ->
                    SalesInfo(
                        saleCode = SalesCode(s.saleCode ?: ""),
                        couponCodes = s.couponCodes
                            ?.map { CouponCode(it) } ?: emptyList(),
                    )
                }
                ?: emptyList(),
            statsInfo = BillingStatsInfo(
                contentInfoList = data.contentInfoList
                    ?.map {
                        // Content entries keep their order, and a missing code or type becomes an
                        // empty string.
                        ContentInfo(
                            contentCode = it.contentCode ?: "",
                            contentType = it.contentType ?: "",
                        )
                    }
                    ?: emptyList(),
                contentVersion = data.contentVersion ?: "",
                code = data.code ?: "",
            ),
            giftMessage = data.giftCardMessage,
        )
    }.getOrElse { throwable ->
        Logger2.e(throwable)
        // Any exception raised while building the model is logged and turned into null, so it does
        // not reach the caller.
        null
    }
}

/**
 * Also works when the body is missing; the SKU, name and category then become null.
 */
fun PurchaseRequestResponse.toEventParams(): ContentPurchaseEventParams {
    return ContentPurchaseEventParams(
        currency = null,
        price = 0.0,
        productSku = response?.code,
        productName = response?.productName,
        productCategory = response?.productCategory,
        productQuantity = 1,
        productPrice = 0.0,
    )
}
