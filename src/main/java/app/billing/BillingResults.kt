/*
 * Turns Play Billing results into exceptions, so a caller can treat a normal return as success.
 * Both extensions map ITEM_ALREADY_OWNED to BillingInProgressException and map other failing codes
 * to BillingResultException carrying the code and debug message. They also reject a result that
 * passes the code check but holds no items.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetailsResult
import com.lorsatra.domain.billing.exception.BillingInProgressException
import com.lorsatra.domain.billing.exception.BillingResultException
import com.lorsatra.domain.billing.exception.BillingUserCanceledException

fun ProductDetailsResult.throwOnFailure() {
    if (billingResult.isFail()) {
        val (responseCode, debugMessage) =
            billingResult.responseCode to billingResult.debugMessage

        if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            throw BillingInProgressException(responseCode)
        } else {
            throw BillingResultException(responseCode, debugMessage)
        }
    }

    // Reached only when isFail() is false. A null list and an empty list are treated alike, and a
    // fixed message replaces the debug text.
    if (productDetailsList.isNullOrEmpty()) {
        throw BillingResultException(
            billingResult.responseCodeOrError(),
            "PRODUCT_DETAILS_IS_NULL_OR_EMPTY",
        )
    }
}

fun PurchaseState.throwOnFailure() {
    // Cancellation is checked before success, so a cancel raises BillingUserCanceledException and
    // never one of the code-based exceptions.
    if (result.isUserCanceled()) throw BillingUserCanceledException()

    if (result.isSuccess()) {
        if (purchases.isEmpty()) {
            throw BillingResultException(
                result.responseCodeOrError(),
                "purchase is empty"
            )
        }
        return
    } else {
        val (responseCode, debugMessage) = result.responseCode to result.debugMessage
        if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            throw BillingInProgressException(responseCode)
        } else {
            throw BillingResultException(responseCode, debugMessage)
        }
    }
}
