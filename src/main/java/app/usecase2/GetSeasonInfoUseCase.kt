/*
 * Returns season info for a series ID directly, so repository exceptions reach the caller
 * unwrapped.
 */
package app.usecase2

import app.rating5.SeasonInfo
import app.content.api.ContentRepository

class GetSeasonInfoUseCase(private val repository: ContentRepository) {
    suspend operator fun invoke(seriesId: String): SeasonInfo = repository.getSeasonInfo(seriesId)
}
