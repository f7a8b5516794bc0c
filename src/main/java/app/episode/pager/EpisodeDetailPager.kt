/*
 * Passes the season-and-episode requests and the refresh-key supplier unchanged to the repository,
 * and returns its Int-keyed Pager of EpisodeDetail.
 */
package app.episode.pager

import androidx.paging.Pager

import com.lorsatra.domain.content.entity.detail.EpisodeDetail

class EpisodeDetailPager(private val repository: EpisodeRepository) {
    operator fun invoke(
        tvEpisodeRequests: List<TvEpisodeRequest>,
        getRefreshKey: () -> Int,
    ): Pager<Int, EpisodeDetail> = repository.getEpisodePager(
        requests = tvEpisodeRequests,
        getRefreshKey = getRefreshKey,
    )
}
