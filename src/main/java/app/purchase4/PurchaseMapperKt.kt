/*
 * Turns a successful purchase response into a billing SuccessPurchase and into analytics event
 * parameters. toDto builds the billing stats from the content list, version and code, and catches
 * any failure while mapping. toEventDto reads the price and product fields and puts zeros in place
 * of missing numbers.
 */
package app.purchase4

import app.analytics2.ContentPurchaseEventParams
import app.network3.Logger2
import billing3.SuccessPurchase
import com.lorsatra.domain.billing.entity.BillingStatsInfo
import com.lorsatra.domain.billing.entity.ContentInfo

/**
 * A null response makes this return null before any mapping runs. Otherwise null strings become
 * empty and a null content list becomes an empty list.
 */
fun SuccessPurchaseResponse.toDto(): SuccessPurchase? {
    return response?.let {
        // runCatching captures any exception thrown while building the nested objects, so the
        // caller gets null instead of a crash.
        val r = kotlin.runCatching {
            SuccessPurchase(
                statsInfo = BillingStatsInfo(
                    contentInfoList = it.contentInfoList?.map {
                        ContentInfo(
                            contentCode = it.contentCode.orEmpty(),
                            contentType = it.contentType.orEmpty()
                        )
                    } ?: emptyList(),
                    contentVersion = it.contentVersion.orEmpty(),
                    code = it.code.orEmpty()
                )
            )
        }

        // A failed mapping is logged and yields null
        r.exceptionOrNull()?.let {
            Logger2.e(it)
        }
        r.getOrNull()
    }
}

/**
 * With a null response this still returns parameters, with price 0.0, quantity 0 and null text
 * fields.
 */
fun SuccessPurchaseResponse.toEventDto() = ContentPurchaseEventParams(
    currency = response?.currency,
    price = response?.price ?: 0.0,
    productSku = response?.code,
    productName = response?.productName,
    productCategory = response?.productCategory,
    productQuantity = response?.productQuantity ?: 0,
    productPrice = response?.productPrice ?: 0.0,
)
