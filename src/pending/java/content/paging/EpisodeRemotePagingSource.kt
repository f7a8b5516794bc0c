/*
 * Pages the episodes of one season of a content item in the chosen sort order, with integer pages
 * that start at InitialPageKey. load resolves the key and passes it to loadData, which fetches
 * PAGE_SIZE episodes on Dispatchers.IO. getRefreshKey works out which page to reload from the
 * anchor position.
 */
package content.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.contentdetail2.SortOrder
import com.lorsatra.domain.content.entity.detail.EpisodeDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import remote.content.source.ContentRemoteDataSource
import app.content.mapper.toDto

class EpisodeRemotePagingSource(
  private val remoteDataSource: ContentRemoteDataSource,
  private val contentCode: String,
  private val seasonCode: String,
  private val sortType: SortOrder,
) : PagingSource<Int, EpisodeDetail>() {
  override fun getRefreshKey(state: PagingState<Int, EpisodeDetail>): Int? {
    return state.anchorPosition?.let {
      val page = state.closestPageToPosition(it)
      // The page nearest the anchor is found from its neighbours: prevKey 2 gives page 3. If
      // prevKey is null, nextKey 2 gives page 1. The result is never lower than InitialPageKey,
      // and a null anchor gives a null key, which load treats as InitialPageKey.
      page?.prevKey?.plus(1) ?: state.closestPageToPosition(it)?.nextKey?.minus(1)
    }?.coerceAtLeast(InitialPageKey)
  }

  override suspend fun load(params: LoadParams<Int>): LoadResult<Int, EpisodeDetail> {
    val page = params.key ?: InitialPageKey

    return loadData(page)
  }

  suspend fun loadData(page: Int): LoadResult<Int, EpisodeDetail> {
    return try {
      withContext(Dispatchers.IO) {
        val (apiResponse, entities) = remoteDataSource.getContentEpisodes(
          contentCode = contentCode,
          seasonCode = seasonCode,
          page = page,
          size = PAGE_SIZE,
          sortType = sortType.param,
        )

        LoadResult.Page(
          data = entities.map { it.toDto() },
          prevKey = (page - 1).takeIf { it >= InitialPageKey },
          nextKey = apiResponse?.page,
        )
      }
    } catch (e: Exception) {
      // Any exception becomes an error result that Paging can retry.
      LoadResult.Error(e)
    }
  }


  companion object {
    const val InitialPageKey = 1
    const val PAGE_SIZE = 10
  }
}
