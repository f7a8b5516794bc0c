/*
 * Pages the credit list of one content code, using integer page numbers that start at 1, and maps
 * each credit with toDto. load turns the key into a page and passes it to loadData, which calls
 * the server on Dispatchers.IO and wraps either the page or the exception.
 */
package content.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.content.mapper.toDto
import app.contentdetail2.ContentDetailCredit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import remote.content.source.ContentRemoteDataSource

class ContentDetailCreditRemotePagingSource(
  private val remoteDataSource: ContentRemoteDataSource,
  private val contentCode: String,
) : PagingSource<Int, ContentDetailCredit>() {

  /**
   * A refresh always reloads from page 1, whatever the scroll position.
   */
  override fun getRefreshKey(state: PagingState<Int, ContentDetailCredit>): Int? {
    return 1
  }

  override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ContentDetailCredit> {
    // The initial load has no key, so it starts at page 1.
    val page = params.key ?: 1

    return loadData(contentCode, page)
  }

  suspend fun loadData(contentCode: String, page: Int): LoadResult<Int, ContentDetailCredit> {
    return try {
      withContext(Dispatchers.IO) {
        // The request always asks for PAGE_SIZE items, whatever loadSize Paging requests.
        val (otherPageKey, credits) = remoteDataSource.getContentCredits(contentCode, page, PAGE_SIZE)

        val prefetchDistance = PAGE_SIZE

        LoadResult.Page(
          data = credits.map { it.toDto() },
          prevKey = (page - 1).takeIf { it >= 1 },
          // a next key is kept only when it is non-zero and a full page of PAGE_SIZE credits came back
          nextKey = otherPageKey?.page.takeUnless { it == 0 || credits.size < prefetchDistance },
        )
      }
    } catch (e: Exception) {
      // A failed request becomes an error result that Paging can retry, instead of crashing the
      // collector.
      LoadResult.Error(e)
    }

  }


  companion object {
    const val PAGE_SIZE = 10
  }
}
