/*
 * Returns the repository's flow of paged episodes for one content code, passing the sort order,
 * total episode count and starting episode number straight through.
 */
package content.usecase

import androidx.paging.PagingData
import app.content.api.ContentRepository
import app.contentdetail2.SortOrder
import com.lorsatra.domain.content.entity.detail.EpisodeDetail
import kotlinx.coroutines.flow.Flow

class ContentEpisodesUseCase(
    private val contentRepository: ContentRepository,
) {
    /**
     * The function does not suspend. When the caller leaves out totalEpisodeCount or
     * initialEpisodeNumber, it forwards 0 for that value.
     */
    operator fun invoke(
        contentCode: String,
        mappingSource: String?,
        sortType: SortOrder,
        totalEpisodeCount: Int = 0,
        initialEpisodeNumber: Int = 0,
    ): Flow<PagingData<EpisodeDetail>> = contentRepository.getContentEpisodes(contentCode, mappingSource, sortType, totalEpisodeCount, initialEpisodeNumber)
}
