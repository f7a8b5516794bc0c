/*
 * Loads the episode list for one content code from the remote source, page by page, for Paging.
 * load picks the page key, and loadPage fetches and maps on the IO dispatcher. Placeholder counts
 * derived from total and PAGE_SIZE let Paging jump across pages. Any thrown exception comes back
 * as LoadResult.Error.
 */
package app.episode

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.content.mapper.toDto
import com.lorsatra.domain.content.entity.detail.EpisodeDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import remote.content.source.ContentRemoteDataSource

class EpisodePagingSource(
    private val code: String,
    private val total: Int,
    private val initPage: Int,
    private val remote: ContentRemoteDataSource,
    private val sort: String? = null,
) : PagingSource<Int, EpisodeDetail>() {

    override val jumpingSupported = true

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, EpisodeDetail> {
        // A null key, as on a first load, starts from initPage.
        val page = params.key ?: initPage
        return loadPage(page)
    }

    private suspend fun loadPage(page: Int): LoadResult<Int, EpisodeDetail> = runCatching {
        withContext(Dispatchers.IO) {
            val (nextPageResult, episodes) = remote.getEpisodeList(code, page, sort)
            val dtos = episodes.map { it.toDto() }
            // Pages are 1-based: page 3 gives upper 2 and startIndex 18, so there are 18 items
            // before and prevKey is 2; with total 30 and 9 items returned, there are 3 items
            // after.
            val upper = page - 1
            val startIndex = upper * PAGE_SIZE
            val itemsBefore = startIndex
            val itemsAfter = total - (dtos.size + startIndex)
            LoadResult.Page(
                data = dtos,
                prevKey = upper.takeIf { it > 0 },
                nextKey = nextPageResult?.page,
                itemsBefore = itemsBefore,
                itemsAfter = itemsAfter,
            )
        }
    }.getOrElse { LoadResult.Error(it) }

    /**
     * State is ignored, so every refresh restarts at initPage.
     */
    override fun getRefreshKey(state: PagingState<Int, EpisodeDetail>): Int? {
        return initPage
    }

    companion object {
        @JvmStatic
        suspend fun `_access$loadPage`(source: EpisodePagingSource, page: Int) = source.loadPage(page)

        const val PAGE_SIZE = 9
    }
}
