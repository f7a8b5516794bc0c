/*
 * Registers a purchase token with the purchase service, passing retryLaterIfFail through (false by
 * default), and wraps any thrown exception in a failed Result.
 */
package billing.usecase

import app.purchase3.PurchaseService
import party.purchase.PurchaseTokenRequest

class RegisterPurchaseUseCase(private val purchaseRepository: PurchaseService) {
    suspend operator fun invoke(
        purchaseTokenRequest: PurchaseTokenRequest,
        retryLaterIfFail: Boolean = false
    ) = runCatching {
        purchaseRepository.registerPurchase(purchaseTokenRequest, retryLaterIfFail)
    }
}
