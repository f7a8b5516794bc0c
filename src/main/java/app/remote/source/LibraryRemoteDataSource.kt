/*
 * Serves library data mostly by passing calls straight to the library API, and builds paged flows
 * for sub-tabs. For a sub-tab, the configured API domain is joined with the tab's contents path,
 * and the parsed URL is split into an encoded path and a query map. Watched video tabs then get a
 * token-based source, and every other tab gets a page-numbered source. TV row requests also
 * resolve the next URL against the API domain and send only its path with the page and size.
 */
package app.remote.source

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import library.api.LibraryApi
import com.lorsatra.domain.library.entity.LibrarySubTab
import com.lorsatra.remote.model.library.LibraryCellResponse
import com.lorsatra.remote.model.library.LibraryIndexResult
import com.lorsatra.remote.model.library.LibraryTabResponse
import app.config.AppConfig
import app.remote.api.LibraryApi as LibraryDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import app.playback3.Next as NextPage2
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import app.remote.source.LibraryListPagingSource.Companion.PAGE_SIZE
import remote.tvlibrary.TvLibraryRowResponse
import remote.tvlibrary.TvLibraryRowsResponse

class LibraryRemoteDataSource(
    private val libraryService: LibraryApi,
    private val appConfigProvider: AppConfig
) : LibraryDataSource {

    override suspend fun getLibraryIndex(): LibraryIndexResult {
        return libraryService.getLibraryIndex()
    }

    override suspend fun getLibraryTypedList(tab: LibrarySubTab): Flow<PagingData<LibraryCellResponse>> {
        return withContext(Dispatchers.IO) {
            // Pages hold 18 items, the next load starts 9 items before the end, placeholders are
            // off, and the first load is also 18 rather than a larger initial batch.
            Pager(
                config = PagingConfig(PAGE_SIZE, PAGE_SIZE / 2, false, PAGE_SIZE),
                pagingSourceFactory = {
                    createSource(tab) as PagingSource<Any, LibraryCellResponse>
                }
            ).flow
        }
    }

    override suspend fun getSubTabList(path: String): LibraryTabResponse {
        return libraryService.getSubTabList(path)
    }

    override suspend fun getTvLibraryRow(next: NextPage2): TvLibraryRowResponse {
        // Both checks throw IllegalArgumentException, first for an empty nextUrl and then for a
        // joined string that is not a valid URL.
        require(next.nextUrl.isNotEmpty())
        val reqUrl = (appConfigProvider.apiDomain + next.nextUrl).toHttpUrlOrNull()
        require(reqUrl != null)
        // Only the encoded path is passed on, without host or query, together with the page and
        // size from next.
        return libraryService.getTvLibraryRowList(reqUrl.encodedPath, next.page, next.size)
    }

    override suspend fun getTvLibraryRowList(): TvLibraryRowsResponse {
        return libraryService.getTvLibraryRowsList()
    }

    private fun createSource(tab: LibrarySubTab): PagingSource<*, LibraryCellResponse> {
        // requireNotNull throws when the domain plus contents path does not parse, and that
        // exception surfaces from the Pager's source factory.
        val reqUrl = requireNotNull((appConfigProvider.apiDomain + tab.contentsPath).toHttpUrlOrNull())

        // Each query name maps to its first value, and a name without a value maps to ""; for
        // example, "?sort=new&flag" gives {sort=new, flag=""}.
        val params = reqUrl.queryParameterNames.associateWith { queryName ->
            reqUrl.queryParameter(queryName) ?: ""
        }

        // Watched videos are paged by a token instead of a page number.
        if (tab.domain.contains("video") && tab.type == "watched") {
            return LibraryTokenPagingSource(libraryService, reqUrl.encodedPath, params)
        }

        return LibraryListPagingSource(libraryService, reqUrl.encodedPath, params)
    }
}
