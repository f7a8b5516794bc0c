/*
 * Serves the library repository by forwarding each call to the injected LibraryApi and converting
 * its responses into domain types with toDto. Each method makes its call on its own, and the API
 * instance is the only shared state.
 */
package app.library.mapper

import androidx.paging.PagingData
import androidx.paging.map
import app.playback3.Next as NextPage
import app.remote.api.LibraryApi
import com.lorsatra.domain.library.entity.LibrarySubTab
import com.lorsatra.remote.model.library.LibraryCellResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import library.LibraryCell
import library.LibraryIndex
import library.LibraryTabs
import library.TvLibraryRow
import library.LibraryRepository

internal class LibraryRepositoryImpl(
    private val remoteDataSource: LibraryApi,
) : LibraryRepository {

    override suspend fun getLibraryIndex(): List<LibraryIndex> {
        // A missing result or missing rows gives an empty list instead of failing.
        return remoteDataSource.getLibraryIndex().result?.rows.orEmpty().map { it.toDto() }
    }

    override suspend fun getSubTabList(path: String): LibraryTabs {
        return remoteDataSource.getSubTabList(path).toDto()
    }

    override suspend fun getLibraryTypedList(tab: LibrarySubTab): Flow<PagingData<LibraryCell>> {
        // Converts every emitted PagingData page, mapping each cell to LibraryCell as the page is
        // read.
        return remoteDataSource.getLibraryTypedList(tab).map { pagingData ->
            pagingData.map(LibraryCellResponse::toDto)
        }
    }

    override suspend fun getTvLibraryRow(next: NextPage): TvLibraryRow {
        // Unlike the list methods, a missing result throws IllegalStateException here.
        return remoteDataSource.getTvLibraryRow(next).result?.toDto()
            ?: error("result is null")
    }

    override suspend fun getTvLibraryRowList(): List<TvLibraryRow> {
        return remoteDataSource.getTvLibraryRowList().result?.rows?.map { it.toDto() }.orEmpty()
    }
}
