/*
 * Keeps one injected BillingClient connected by turning its callback-based startConnection into
 * suspending calls. isComplete suspends until BillingConnectionListener resumes it: true on an OK
 * setup, an exception for a disconnect or any other response code. startConnect skips that
 * handshake when the client is already ready. init swallows failures and, for the two billing
 * exceptions, hands over to a retry loop whose delay is shared instance state.
 */
package app.billing

import app.network3.Logger2
import billing.api.ConnectionController
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.lorsatra.domain.billing.exception.BillingClientDisconnectedException
import com.lorsatra.domain.billing.exception.BillingClientInitFailedException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class BillingClientConnectorImpl(
    private val billingClient: BillingClient,
) : ConnectionController {
    override fun endConnect() {
        billingClient.endConnection()
    }

    /**
     * Only the two billing exceptions start the retry loop; any other failure is dropped, so init
     * returns normally either way.
     */
    override suspend fun init() {
        runCatching {
            isComplete(billingClient)
        }.onFailure { throwable ->
            if (throwable is BillingClientDisconnectedException || throwable is BillingClientInitFailedException) {
                retryConnectingBillingClient()
            }
        }
    }

    /**
     * Yields true or throws; a failed setup never comes back as false.
     */
    override suspend fun startConnect(): Boolean {
        if (billingClient.isReady()) {
            return true
        }
        return isComplete(billingClient)
    }

    /**
     * The connector is passed to the listener so it can reach the private response-code checks.
     */
    private suspend fun isComplete(billingClient: BillingClient): Boolean {
        return suspendCancellableCoroutine { cont ->
            billingClient.startConnection(
                BillingConnectionListener(cont, this),
            )
        }
    }

    private fun ok(billingResult: BillingResult): Boolean =
        billingResult.responseCode == BillingClient.BillingResponseCode.OK

    private fun unavailable(billingResult: BillingResult): Boolean =
        billingResult.responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE ||
            billingResult.responseCode == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE ||
            billingResult.responseCode == BillingClient.BillingResponseCode.NETWORK_ERROR

    /**
     * Shared by every retry on this instance and keeps whatever value the last retry left.
     */
    private var retryDelay = initialRetryDelay

    // Keeps retrying on connection failures, doubling the delay each time up to maxRetryDelay.
    private suspend fun retryConnectingBillingClient() {
        // The first retry connects at once; waiting starts only after this attempt fails.
        runCatching {
            isComplete(billingClient)
        }.onFailure { t ->
            if (t is BillingClientDisconnectedException || t is BillingClientInitFailedException) {
                Logger2.d("retryTime $retryDelay")
                delay(retryDelay)
                // Starting from 1 s, the first ten waits are 1, 2, 4 … 512 s; the next doubling
                // gives 1024 s, which is capped to 900 s.
                retryDelay = (retryDelay * 2).coerceAtMost(maxRetryDelay)
                // The chain ends only when a connect succeeds or some other exception type is
                // thrown.
                retryConnectingBillingClient()
            }
        }
    }

    class BillingConnectionListener(
        private val cont: CancellableContinuation<Boolean>,
        private val connector: BillingClientConnectorImpl,
    ) : BillingClientStateListener {
        override fun onBillingServiceDisconnected() {
            // The listener stays registered after the first result, so a later disconnect would
            // otherwise resume a finished continuation, which throws IllegalStateException.
            if (!cont.isActive) return
            Logger2.logException(BillingClientDisconnectedException())
            cont.resumeWithException(BillingClientDisconnectedException())
        }

        override fun onBillingSetupFinished(billingResult: BillingResult) {
            if (!cont.isActive) return
            when {
                connector.ok(billingResult) -> {
                    cont.resume(true)
                }

                connector.unavailable(billingResult) -> {
                    cont.resumeWithException(BillingClientInitFailedException())
                }

                else -> {
                    // Codes outside OK and the unavailable set fail with the same exception as the
                    // unavailable case.
                    cont.resumeWithException(BillingClientInitFailedException())
                }
            }
        }
    }

    companion object {
        private val initialRetryDelay = 1.toDuration(DurationUnit.SECONDS)
        private val maxRetryDelay = 15.toDuration(DurationUnit.MINUTES)
    }
}
