/*
 * Pages episode details over an ordered list of season and episode code pairs, treating each key
 * as an item index into that list. load turns a key and load size into a clipped index window and
 * fetches only the uncached episodes, one remote call per season. It stores them in the shared
 * cache by content code, then reads the whole window back in list order. Both refresh paths take
 * their key from the supplied function.
 */
package app.dispatch

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.content.mapper.toDto
import app.network3.Logger2
import com.lorsatra.domain.content.entity.detail.EpisodeDetail
import remote.content.source.ContentRemoteDataSource

class EpisodesPagingDataSource(
    private val seasonEpisodeCodes: List<TvEpisodePagingRequest>,
    private val getRefreshKey: () -> Int,
    private val cachedData: HashMap<String, EpisodeDetail>,
    private val contentRemoteDataSource: ContentRemoteDataSource
) : PagingSource<Int, EpisodeDetail>() {
    /**
     * Lets Paging jump straight to a refresh key, which works because keys are plain item indexes.
     */
    override val jumpingSupported: Boolean = true

    private suspend fun requestEpisodeData(models: List<TvEpisodePagingRequest>): List<EpisodeDetail> {
        // A null item list from the remote source counts as no episodes.
        return contentRemoteDataSource.getEpisodeList(models.map { it.episodeCode }).items?.map { it.toDto() }
            ?: emptyList()
    }

    private suspend fun requestNotEmptySeason(
        groupBySeasonCode: Map<String, List<TvEpisodePagingRequest>>,
        selectedEpisodes: List<TvEpisodePagingRequest>,
        startPos: Int,
        endPos: Int
    ): LoadResult<Int, EpisodeDetail> {
        return try {
            // Fetch the missing episodes season by season and cache them by content code
            groupBySeasonCode.values.flatMap { requestEpisodeData(it) }
                .forEach { cachedData[it.contentCode] = it }
            // Reading the window back from the cache returns cached and new episodes together, in
            // list order.
            val episodes = selectedEpisodes.map { cachedData[it.episodeCode]!! }
            val prevPageNumber = if (startPos > 0) startPos - 1 else null
            val nextPageNumber = if (endPos < seasonEpisodeCodes.size) endPos else null
            val itemsAfter = seasonEpisodeCodes.size - endPos
            LoadResult.Page(episodes, prevPageNumber, nextPageNumber, startPos, itemsAfter)
        } catch (e: Exception) {
            Logger2.logException(e)
            LoadResult.Error(e)
        }

    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, EpisodeDetail> {
        val key = (params.key ?: getRefreshKey.invoke())
        // For example, with key 10 and loadSize 5, a Refresh asks for indexes 5 to 15, an Append
        // for 10 to 15, and a Prepend for 5 to 11.
        val (fromIndex, toIndex) = when (params) {
            is LoadParams.Refresh -> {
                (key - params.loadSize) to (key + params.loadSize)
            }

            is LoadParams.Prepend -> {
                (key - params.loadSize) to key + 1
            }

            is LoadParams.Append -> {
                key to (key + params.loadSize)
            }
        }
        // Clipping keeps the window inside the list, so 5 to 15 on a list of 12 becomes 5 to 12.
        val from = fromIndex.coerceAtLeast(0)
        val to = toIndex.coerceAtMost(seasonEpisodeCodes.size)
        val subList = if (from != to) {
            seasonEpisodeCodes.subList(from, to)
        } else if (to > 0) {
            listOf(seasonEpisodeCodes[to])
        } else {
            emptyList()
        }
        // Grouping uncached requests by season code gives one remote call per season, and an empty
        // map means the whole window is already cached.
        return subList.filterNot { cachedData.containsKey(it.episodeCode) }.groupBy { it.seasonCode }
            .let { groupBySeasonCode ->
                if (groupBySeasonCode.isNotEmpty()) {
                    requestNotEmptySeason(groupBySeasonCode, subList, from, to)
                } else {
                    val episodes = subList.map { cachedData[it.episodeCode]!! }
                    // The previous key is one below the window start and the next key is its end,
                    // with null at either edge of the list.
                    val prevPageNumber = if (from > 0) from - 1 else null
                    val nextPageNumber =
                        if (to < seasonEpisodeCodes.size) to else null
                    val itemsAfter = seasonEpisodeCodes.size - to
                    LoadResult.Page(episodes, prevPageNumber, nextPageNumber, from, itemsAfter)
                }
            }
    }

    override fun getRefreshKey(state: PagingState<Int, EpisodeDetail>): Int? {
        return getRefreshKey.invoke()
    }
}
