/*
 * Loads numbered pages of library cells for Paging by calling the library API on the IO dispatcher
 * with the fixed path, query and a page size of 18. A missing key starts at page 1, and refresh
 * also always restarts at page 1, so the list reloads from the top. Any exception during a load is
 * returned as LoadResult.Error instead of being thrown.
 */
package app.remote.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import library.api.LibraryApi
import com.lorsatra.remote.model.library.LibraryCellResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.paging2.PagingResponse

class LibraryListPagingSource(
    private val libraryService: LibraryApi,
    private val path: String,
    private val query: Map<String, String>
) : PagingSource<Int, LibraryCellResponse>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LibraryCellResponse> {
        return loadData(params.key ?: 1)
    }

    suspend fun loadData(page: Int): LoadResult<Int, LibraryCellResponse> {
        return try {
            withContext(Dispatchers.IO) {
                val result = libraryService.getLibraryTypedList(path, page, "$PAGE_SIZE", query).result
                // Page 0 yields no items, only the key of the following page.
                val items = if (page == 0) emptyList<LibraryCellResponse>() else result.items
                // Page 1 has no previous key, so nothing is prepended before it; for example, page
                // 3 gets a previous key of 2.
                val prevKey = if (page == 1) null else page - 1
                // The next key comes from the response only when the page is 0 or a full 18 or
                // more items arrived; a short page of 10 items ends the list even if the response
                // names a next page.
                val nextKey = if (page == 0 || items.size >= PAGE_SIZE) (result.next as PagingResponse?)?.page else null
                LoadResult.Page(items, prevKey, nextKey)
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, LibraryCellResponse>): Int? {
        return 1
    }

    companion object {
        const val PAGE_SIZE = 18
    }
}
