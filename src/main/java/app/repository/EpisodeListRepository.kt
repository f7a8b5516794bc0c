/*
 * Serves episode data for a season by delegating ID lookup to ContentRemoteDataSource and wrapping
 * episode loading in a Paging 3 Pager. The pager's source starts at the page that holds the
 * current episode, found from its position in the supplied ID list, and is told the total episode
 * count.
 */
package app.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import repository.EpisodeRepository
import app.episode.EpisodePagingSource
import com.lorsatra.domain.content.entity.detail.EpisodeDetail
import kotlinx.coroutines.flow.Flow
import remote.content.source.ContentRemoteDataSource

class EpisodeListRepository(
    val contentRemoteDataSource: ContentRemoteDataSource
) : EpisodeRepository {
    companion object {
        /**
         * Used as the page size, the initial load size, and the divisor that picks the starting
         * page.
         */
        private const val EPISODES_IN_SEASON_COUNT_ONE_PAGE = 9
    }

    override suspend fun getEpisodeIds(seasonId: String): List<String> {
        return contentRemoteDataSource.getEpisodeIds(seasonId)
    }

    override suspend fun getEpisodeList(
        seasonId: String,
        episodeIds: List<String>,
        currentEpisode: String
    ): Flow<PagingData<EpisodeDetail>> {
        // The start page is 1-based: with 9 per page, an episode at index 10 gives 10/9+1 = page
        // 2, and an episode missing from the list gives indexOf -1, and -1/9+1 = page 1.
        // jumpThreshold is the episode count, or COUNT_UNDEFINED, which turns jumping off, when
        // the list is empty.
        return Pager(
            config = PagingConfig(
                pageSize = EPISODES_IN_SEASON_COUNT_ONE_PAGE,
                enablePlaceholders = true,
                initialLoadSize = EPISODES_IN_SEASON_COUNT_ONE_PAGE,
                jumpThreshold = if (episodeIds.isEmpty()) PagingSource.LoadResult.Page.COUNT_UNDEFINED else episodeIds.size
            ),
            pagingSourceFactory = {
                EpisodePagingSource(
                    seasonId,
                    episodeIds.size,
                    (episodeIds.indexOf(currentEpisode) / EPISODES_IN_SEASON_COUNT_ONE_PAGE) + 1,
                    contentRemoteDataSource
                )
            }
        ).flow
    }
}
