/*
 * Builds BillingClient instances from the application context and makes up to three attempts to
 * get one through the setup handshake. isComplete turns the connection callback into a suspending
 * result: true for OK, false for other codes, and an exception for a disconnect or an unavailable
 * code. getBillingClient returns the first client that connects, and isSupport runs the same loop
 * only as a probe.
 */
package app.billing

import app.network3.Logger2
import app.purchase.MultiModeHelper
import app.resources7.AppContext
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.lorsatra.domain.billing.exception.BillingClientDisconnectedException
import com.lorsatra.domain.billing.exception.BillingClientInitFailedException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object BillingClientProvider {
    /**
     * Unlike the connector's version, unrecognised codes resume with false, which is what lets the
     * callers' loops try again.
     */
    private suspend fun isComplete(billingClient: BillingClient): Boolean {
        return suspendCancellableCoroutine { cont ->
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingServiceDisconnected() {
                    // Skips callbacks that arrive after the continuation was already resumed or
                    // cancelled.
                    if (!cont.isActive) return
                    Logger2.logException(BillingClientDisconnectedException())
                    cont.resumeWithException(BillingClientDisconnectedException())
                }

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (!cont.isActive) return
                    when {
                        ok(billingResult) -> {
                            cont.resume(true)
                        }

                        unavailable(billingResult) -> {
                            cont.resumeWithException(BillingClientInitFailedException())
                        }

                        else -> {
                            cont.resume(false)
                        }
                    }
                }
            })
        }
    }

    private fun ok(billingResult: BillingResult): Boolean =
        billingResult.responseCode == BillingClient.BillingResponseCode.OK

    private fun unavailable(billingResult: BillingResult): Boolean =
        billingResult.responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE ||
            billingResult.responseCode == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE ||
            billingResult.responseCode == BillingClient.BillingResponseCode.NETWORK_ERROR

    suspend fun getBillingClient(purchasesUpdatedListener: PurchasesUpdatedListener? = null): BillingClient {
        // Three attempts, i = 0, 1, 2, each with a fresh client; an exception from isComplete
        // leaves the loop at once.
        for (i in 0..2) {
            val billingClient = BillingClient.newBuilder(AppContext.context)
                .enablePendingPurchases()
                .setListener(purchasesUpdatedListener ?: MultiModeHelper(11))
                .build()
            if (isComplete(billingClient)) {
                return billingClient
            }
        }
        // Reached when all three setups end with a code outside OK and the unavailable set, for
        // example three DEVELOPER_ERROR results.
        throw BillingClientInitFailedException()
    }

    suspend fun isSupport(): Boolean {
        for (i in 0..2) {
            val billingClient = BillingClient.newBuilder(AppContext.context)
                .enablePendingPurchases()
                .setListener(MultiModeHelper(10))
                .build()
            if (isComplete(billingClient)) {
                // The client only tested the connection, so it is closed before returning.
                billingClient.endConnection()
                return true
            }
        }
        // Exceptions from isComplete are not caught here, so disconnects and unavailable codes
        // reach the caller instead of yielding false.
        return false
    }
}
