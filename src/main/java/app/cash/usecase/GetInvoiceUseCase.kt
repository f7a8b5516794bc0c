/*
 * Issues an invoice for the request through the repository, returning either the Invoice or the
 * caught exception as a Result.
 */
package app.cash.usecase

import app.billing2.InvoiceRequest
import app.cash.model2.Invoice
import app.cash.repository.CashRepository

class GetInvoiceUseCase(
    private val repository: CashRepository,
) {
    suspend operator fun invoke(request: InvoiceRequest): Result<Invoice> {
        return runCatching {
            repository.issueInvoice(request)
        }
    }
}
