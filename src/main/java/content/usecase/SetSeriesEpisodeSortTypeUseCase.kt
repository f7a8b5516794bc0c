/*
 * Stores an episode sort order for a series through the repository; a null series code or null
 * order is forwarded unchanged.
 */
package content.usecase

import app.content.api.ContentRepository
import app.contentdetail2.SortOrder

class SetSeriesEpisodeSortTypeUseCase(
    private val contentRepository: ContentRepository,
) {
    suspend operator fun invoke(
        seriesCode: String?,
        sortType: SortOrder?,
    ) {
        contentRepository.setSeriesEpisodeSortType(seriesCode, sortType)
    }
}
