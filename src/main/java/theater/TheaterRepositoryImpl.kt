/*
 * Backs the theater repository by forwarding single calls to the remote API and wrapping each
 * paged list in a Paging Pager. Each Pager gets a factory that builds a new paging source on every
 * call, with no initial key. The row factory picks its source from an int kind.
 */
package theater

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import api.theater.TheaterApi
import app.cell.row2.CellRow2
import app.cell.row2.ChipGroupRow
import app.cell.row2.PostRow
import app.party.di.PartyLocalDataSource
import app.theater.data.TheaterRepository
import cell.CellSourceProvider
import com.lorsatra.domain.cell.entity.cell.PortraitCell
import com.lorsatra.domain.navigation.TabType
import kotlinx.coroutines.flow.Flow
import tv.TvRowSourceProvider

class TheaterRepositoryImpl(
    val theaterRemoteDataSource: TheaterApi,
    val partyLocalDataSource: PartyLocalDataSource
) : TheaterRepository {

    override suspend fun disableAdultPlus() {
        this.theaterRemoteDataSource.disableAdultPlus()
    }

    override fun getTheaterAdultPlusCell(type: String, page: Int, offset: Int): Flow<PagingData<PortraitCell>> {
        // The offset value sets both the page size and the first load size, and placeholders are
        // on.
        return Pager(
            PagingConfig(pageSize = offset, enablePlaceholders = true, initialLoadSize = offset),
            null,
            CellSourceProvider(type, page, this, 1)
        ).flow
    }

    override fun getTheaterAdultPlusRow(tabType: TabType, filter: String): Flow<PagingData<PostRow>> {
        // The positional config is page size 5, prefetch distance 5, placeholders off and first
        // load 5. Kind 0 builds the adult-plus row source.
        return Pager(
            PagingConfig(5, 5, false, 5),
            null,
            RowSourceProvider<PostRow>(this, tabType, filter, 0)
        ).flow
    }

    override suspend fun getTheaterHeader(tabType: TabType): ChipGroupRow? {
        val rows = this.theaterRemoteDataSource.getTheaterHeader(tabType)
        // Returns the first chip group row in the response, or null when none maps to one.
        return rows
            .mapNotNull { response -> response.getChipGroupRowOrNull() }
            .filterIsInstance<ChipGroupRow>()
            .firstOrNull()
    }

    override fun getTheaterRows(tabType: TabType, filter: String): Flow<PagingData<CellRow2>> {
        // Kind 1 builds the regular row source, which also gets the party local data source.
        return Pager(
            PagingConfig(5, 5, false, 5),
            null,
            RowSourceProvider<CellRow2>(this, tabType, filter, 1)
        ).flow
    }

    override fun getTvTheaterAdultPlusRow(): Flow<PagingData<PostRow>> {
        return Pager(
            PagingConfig(5, 5, false, 5),
            null,
            TvRowSourceProvider(this, 15)
        ).flow
    }

    companion object
}
