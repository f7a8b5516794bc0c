/*
 * Asks the purchase service to restore failed purchases and returns any thrown exception as a
 * failed Result.
 */
package billing.usecase

import app.purchase3.PurchaseService

class RestoreFailedPurchaseUseCase(
    private val purchaseRepository: PurchaseService
) {
    suspend operator fun invoke() = runCatching {
        purchaseRepository.restoreFailedPurchase()
    }
}
