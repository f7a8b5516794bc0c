/*
 * Starts a subscription purchase on the billing client and reports how it ended. start runs
 * startBillingFlow on the IO dispatcher inside runCatching, so every failure comes back as a
 * failed Result. launchBilling connects, checks a feature, looks up the subscription's product
 * details and opens the billing flow. handleResult then suspends until the next update emitted by
 * the shared PurchasesUpdateManager flow, and getResultOrThrow maps that update to true, false or
 * an exception.
 */
package app.billing

import android.app.Activity
import billing.api.ConnectionController
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.lorsatra.domain.billing.exception.BillingResultException
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class SubscriptionLauncher(
	private val billingClient: BillingClient,
	private val connector: ConnectionController,
	private val purchasesUpdateManager: PurchasesUpdateManager,
	private val externalScope: CoroutineScope,
) {
	// Waits for the next purchase update and turns it into the launch result.
	private suspend fun handleResult(): Boolean {
		// The caller suspends here while a coroutine in externalScope waits for the update, and
		// take(1) means the continuation is resumed at most once.
		return suspendCancellableCoroutine { continuation ->
			externalScope.launch {
				purchasesUpdateManager.purchaseState
					.filterNotNull()
					.take(1)
					.collectLatest {
						// The caller may have been cancelled while it waited, and a cancelled
						// continuation must not be resumed.
						if (continuation.isActive) {
							continuation.resume(getResultOrThrow(it.result, it.purchases))
						}
					}
			}
		}
	}

	/**
	 * The order of the checks matters: a user cancel gives false before the failure check runs, so
	 * a cancel is never thrown. A failure throws with the response code and the debug message, a
	 * null list throws, and anything else gives true.
	 */
	private fun getResultOrThrow(result: BillingResult, purchases: List<Purchase>?): Boolean {
		return when {
			result.isUserCanceled() -> false
			result.isFail() -> throw BillingResultException(result.responseCodeOrError(), result.debugMessage)
			purchases == null -> throw BillingResultException(result.responseCodeOrError(), "PURCHASES_IS_NULL")
			else -> true
		}
	}

	private suspend fun launchBilling(activity: Activity, productId: String, oldToken: String?): BillingResult {
		connector.startConnect()

		// Feature type for product details queries
		val feature = "fff"
		// Any response code other than OK stops the launch with code -2 before products are
		// queried.
		val isSupported = billingClient.isFeatureSupported(feature).responseCode
		if (isSupported != BillingClient.BillingResponseCode.OK) {
			throw BillingResultException(-2, "FeatureType.PRODUCT_DETAILS is not supported")
		}

		val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
			.setProductList(
				listOf(
					QueryProductDetailsParams.Product.newBuilder()
						.setProductId(productId)
						.setProductType(
							BillingClient.ProductType.SUBS
						).build(),
				)
			)
			.build()
		val productDetailsResult = billingClient.queryProductDetails(queryProductDetailsParams)
		productDetailsResult.throwOnFailure()

		// This takes the first product details, throwing if the list is null or empty. It uses the
		// first offer's token, or an empty string when there are no subscription offers.
		return requireNotNull(productDetailsResult.productDetailsList?.first())
			.let { productDetails ->

				val billingFlowParams = BillingFlowParams.newBuilder()
					.apply {
						// The flow only gets update params when an old purchase token is given, so
						// that purchase is the one being replaced.
						if (oldToken != null) {
							setSubscriptionUpdateParams(
								BillingFlowParams.SubscriptionUpdateParams.newBuilder()
									.setOldPurchaseToken(oldToken)
									.build()
							)
						}
					}
					.setProductDetailsParamsList(
						listOf(
							BillingFlowParams.ProductDetailsParams.newBuilder()
								.setProductDetails(productDetails)
								.setOfferToken(productDetails.subscriptionOfferDetails?.first()?.offerToken ?: "")
								.build(),
						)
					)
					.build()

				// The returned BillingResult only says whether the flow could open; the purchase
				// outcome arrives later through the listener.
				billingClient.launchBillingFlow(activity, billingFlowParams)
			}
	}

	private suspend fun startBillingFlow(
		activity: Activity,
		productId: String,
		oldToken: String?,
	): Boolean {
		launchBilling(activity, productId, oldToken)
		// The wait begins only after the launch call has returned.
		return handleResult()
	}

	suspend fun start(
		activity: Activity,
		productId: String,
		oldToken: String? = null,
	): Result<Boolean> {
		// A BillingResultException or any other throwable ends up as Result.failure and is not
		// rethrown.
		return runCatching {
			withContext(Dispatchers.IO) {
				startBillingFlow(activity, productId, oldToken)
			}
		}
	}

	companion object {
		@JvmStatic
		suspend fun `_access$startBillingFlow`(launcher: SubscriptionLauncher, activity: Activity, productId: String, oldToken: String?) =
			launcher.startBillingFlow(activity, productId, oldToken)
	}
}
