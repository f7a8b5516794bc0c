/*
 * Recovers an invoice key from a restore request through the repository, returning any thrown
 * exception as a failed Result.
 */
package app.cash.usecase

import app.billing2.RestoreInvoiceRequest
import app.cash.model2.InvoiceKey
import app.cash.repository.CashRepository

class RestoreInvoiceKeyUseCase(
    private val repository: CashRepository
) {
    suspend operator fun invoke(request: RestoreInvoiceRequest): Result<InvoiceKey> =
        runCatching {
            repository.restoreInvoiceKey(request)
        }
}
