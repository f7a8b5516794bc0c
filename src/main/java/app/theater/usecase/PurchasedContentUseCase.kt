/*
 * Returns the content repository's purchased content directly, without the runCatching wrapping
 * that other use cases here apply.
 */
package app.theater.usecase

import app.theater.data.TheaterContentRepository

class PurchasedContentUseCase(private val repository: TheaterContentRepository) {
    operator fun invoke() = repository.purchasedContent()
}
