/*
 * Loads the related TV cells for a content code. A repository exception becomes a failed Result
 * instead of being thrown.
 */
package app.usecase2

import app.content.api.ContentRepository
import theater2.TheaterEpicCell

class GetTvRelatedContentsUseCase(private val repository: ContentRepository) {
    suspend operator fun invoke(contentCode: String): Result<List<TheaterEpicCell>> = runCatching {
        repository.getTvRelatedContents(contentCode)
    }
}
