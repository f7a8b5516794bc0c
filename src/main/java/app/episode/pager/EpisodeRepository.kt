package app.episode.pager

import androidx.paging.Pager
import com.lorsatra.domain.content.entity.detail.EpisodeDetail

/**
 * Kotlin form of EpisodeRepository.java (which stays in src/pending/java), so callers can pass
 * named arguments.
 */
interface EpisodeRepository {
    /**
     * Returns a pager with Integer keys over episode details built from the given requests.
     */
    fun getEpisodePager(requests: List<TvEpisodeRequest>, getRefreshKey: () -> Int): Pager<Int, EpisodeDetail>
}
