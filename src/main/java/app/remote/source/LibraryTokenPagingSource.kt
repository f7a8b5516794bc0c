/*
 * Loads library cells by continuation token, calling the library API on the IO dispatcher with a
 * fixed path, query and page size of 18. A missing key and every refresh both use an empty token,
 * so loading always restarts from the first page. The list only grows forward, because no previous
 * key is ever given. Exceptions become LoadResult.Error.
 */
package app.remote.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import library.api.LibraryApi
import com.lorsatra.remote.model.library.LibraryCellResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.paging2.TokenPagingResponse

class LibraryTokenPagingSource(
    private val libraryService: LibraryApi,
    private val path: String,
    private val query: Map<String, String>
) : PagingSource<String, LibraryCellResponse>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, LibraryCellResponse> {
        return loadData(params.key ?: "")
    }

    suspend fun loadData(pageToken: String): LoadResult<String, LibraryCellResponse> {
        return try {
            withContext(Dispatchers.IO) {
                val result = libraryService.getLibraryTypedList(path, pageToken, "$PAGE_SIZE", query).result
                // A null next object or page token leaves the next key null, which tells Paging
                // that the list has no more pages to append.
                val next = result.next as TokenPagingResponse?
                LoadResult.Page(result.items, null, next?.page)
            }
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<String, LibraryCellResponse>): String? {
        return ""
    }

    companion object {
        const val PAGE_SIZE = 18
    }
}
