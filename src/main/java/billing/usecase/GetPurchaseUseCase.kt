/*
 * Fetches the purchase for a product ID and returns any thrown exception as a failed Result.
 */
package billing.usecase

import app.purchase3.PurchaseService

class GetPurchaseUseCase(
    private val purchaseRepository: PurchaseService
) {
    suspend operator fun invoke(productId: String) = runCatching {
        purchaseRepository.getPurchase(productId)
    }
}
