package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult

fun BillingResult.isSuccess(): Boolean = responseCode == BillingClient.BillingResponseCode.OK

fun BillingResult.isFail(): Boolean = !isSuccess()

fun BillingResult.isUserCanceled(): Boolean = responseCode == BillingClient.BillingResponseCode.USER_CANCELED

/** The response code, or ERROR when the result itself reported OK. */
fun BillingResult.responseCodeOrError(): Int =
    if (isSuccess()) BillingClient.BillingResponseCode.ERROR else responseCode
