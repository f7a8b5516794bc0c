/*
 * Loads pages of rating comments for one content code and audience type from the remote data
 * source, keyed by a string offset. Each load runs on the injected dispatcher, and paging only
 * moves forward.
 */
package content.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.rating5.AudienceType
import com.lorsatra.remote.model.content.RatingCommentResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import remote.content.source.ContentRemoteDataSource

class ContentCommentsRemotePagingSource(
  private val contentRemoteDataSource: ContentRemoteDataSource,
  private val contentCode: String,
  private val commentType: AudienceType,
  private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : PagingSource<String, RatingCommentResponse>() {

  override suspend fun load(params: LoadParams<String>): LoadResult<String, RatingCommentResponse> {
    return try {
      withContext(ioDispatcher) {
        // The first load has a null key, so it sends an empty offset string.
        val offset = params.key.orEmpty()
        // The limit follows the size that Paging asks for, not PAGE_SIZE.
        val limit = params.loadSize.toString()
        val (nextPage, comments) = contentRemoteDataSource.getContentUserComments(
          contentCode,
          offset,
          limit,
          commentType.typePath,
        )

        // prevKey is always null, so earlier pages are never requested; a null next page in the
        // response ends the list.
        LoadResult.Page(
          data = comments,
          prevKey = null,
          nextKey = nextPage?.page,
        )
      }
    } catch (e: Exception) {
      LoadResult.Error(e)
    }
  }

  /**
   * Every refresh uses the same empty offset as the first load, whatever the scroll position.
   */
  override fun getRefreshKey(state: PagingState<String, RatingCommentResponse>): String {
    return ""
  }

  companion object {
    const val PAGE_SIZE = 10
  }
}
