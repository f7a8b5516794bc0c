/*
 * Exposes episode details through a Pager that lists every episode code of every requested season
 * as one list. Each new paging source receives the same detail cache and remote data source.
 */
package app.dispatch

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.lorsatra.domain.content.entity.detail.EpisodeDetail
import app.episode.pager.EpisodeRepository
import app.episode.pager.TvEpisodeRequest
import remote.content.source.ContentRemoteDataSource

class EpisodePagerRepository(
    val contentRemoteDataSource: ContentRemoteDataSource
) : EpisodeRepository {

    /**
     * Created once per repository and shared by each paging source it creates.
     */
    val episodeDetailCache = HashMap<String, EpisodeDetail>()

    override fun getEpisodePager(
        tvEpisodeRequests: List<TvEpisodeRequest>,
        getRefreshKey: () -> Int
    ): Pager<Int, EpisodeDetail> {
        // tvEpisodeRequests 중 모든 에피소드 정보를 플랫하게 나열해서 보여줍니다.
        // ex) [[1,2,3], [4,5,6]] -> [1, 2, 3, 4, 5, 6]
        val requests = tvEpisodeRequests.map { episodeRequest ->
            episodeRequest.episodeCodes.map { TvEpisodePagingRequest(episodeRequest.seasonCode, it) }
        }.flatten()

        // Pager calls this factory again after each invalidation, and every call builds a new
        // source from the same request list.
        val pagingSourceFactory: () -> EpisodesPagingDataSource = {
            EpisodesPagingDataSource(
                requests,
                getRefreshKey,
                episodeDetailCache,
                contentRemoteDataSource
            )
        }
        return Pager(PagingConfig(pageSize = 6, prefetchDistance = 4, enablePlaceholders = true, initialLoadSize = 6, jumpThreshold = 6), pagingSourceFactory = pagingSourceFactory)
    }

    companion object
}
