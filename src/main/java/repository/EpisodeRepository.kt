package repository

import androidx.paging.PagingData
import com.lorsatra.domain.content.entity.detail.EpisodeDetail
import kotlinx.coroutines.flow.Flow

/**
 * A webtoon season's episodes: the ids of the season, then its episodes paged around the current
 * one (implemented by app.repository.EpisodeListRepository).
 */
interface EpisodeRepository {
    suspend fun getEpisodeIds(seasonId: String): List<String>

    suspend fun getEpisodeList(
        seasonId: String,
        episodeIds: List<String>,
        currentEpisode: String
    ): Flow<PagingData<EpisodeDetail>>
}
