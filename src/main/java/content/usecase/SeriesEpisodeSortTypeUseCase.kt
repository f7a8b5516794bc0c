/*
 * Exposes the repository's flow of the episode sort order for one series; each value it emits may
 * be null.
 */
package content.usecase

import app.content.api.ContentRepository
import app.contentdetail2.SortOrder
import kotlinx.coroutines.flow.Flow

class SeriesEpisodeSortTypeUseCase(
    private val contentRepository: ContentRepository,
) {
    operator fun invoke(
        seriesCode: String,
    ): Flow<SortOrder?> {
        return contentRepository.getSeriesEpisodeSortType(seriesCode)
    }
}
