package app.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class PurchasesUpdateManager(
	internal val externalScope: CoroutineScope,
) {
	/**
	 * With no replay or buffer, an update emitted while nobody collects is dropped.
	 */
	private val purchaseStateFlow = MutableSharedFlow<PurchaseState>()
	val purchaseState: Flow<PurchaseState> = purchaseStateFlow

	// Each access creates a new listener that forwards updates into the shared flow.
	val listener: PurchasesUpdatedListener
		get() = PurchasesUpdatedListener { result, purchases ->
			externalScope.launch {
				// Each update is emitted in its own coroutine, so two close updates may reach
				// collectors in either order.
				purchaseStateFlow.emit(
					PurchaseState(
						result = result!!,
						purchases = purchases.orEmpty(),
					),
				)
			}
		}

	/**
	 * Emits one billing update to the collectors of [purchaseState]; a null purchase list is an
	 * empty one.
	 */
	internal suspend fun handlePurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
		purchaseStateFlow.emit(
			PurchaseState(
				result = result,
				purchases = purchases.orEmpty(),
			),
		)
	}
}
