/*
 * Serves theater tabs, content checks and three paged flows backed by TheaterGridApi, and carries
 * a one-shot refresh signal. Each paged flow builds a Pager whose factory makes a fresh
 * PagingSource per invalidation, chosen by kind in TheaterPagingFactory. purchasedContent raises
 * the flag, and collectors of shouldRefresh then see true followed by false.
 */
package theater

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import api.theater.TheaterGridApi
import app.mapper2.toFilterDto
import app.theater.data.TheaterContentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import theater2.CellSection
import theater2.TheaterCell
import theater2.TheaterFilterCell

class TvTheaterRepositoryImpl(
    internal val remoteDataSource: TheaterGridApi,
) : TheaterContentRepository {
    /**
     * Starts false; true means a refresh is pending after a purchase.
     */
    private val refreshFlag: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override suspend fun getTheaterTabs(): List<TheaterFilterCell> {
        return remoteDataSource.getTheaterTabs().toFilterDto()
    }

    override suspend fun isTheaterContent(code: String): Boolean =
        remoteDataSource.isTheaterContent(code)

    override fun purchasedContent() {
        refreshFlag.value = true
    }

    override fun shouldRefresh(): Flow<Boolean> =
        refreshFlag.onEach { shouldRefresh -> if (shouldRefresh) refreshFlag.value = false }

    /**
     * Filter rows load three at a time, initial load included. The cast holds because
     * KIND_FILTER_ROW falls to the else branch, which creates TheaterPagingDataSource.
     */
    override fun getTheater(filter: String): Flow<PagingData<CellSection>> =
        Pager(
            config = PagingConfig(pageSize = 3, initialLoadSize = 3),
            pagingSourceFactory = TheaterPagingFactory(filter, this, TheaterPagingFactory.KIND_FILTER_ROW) as () -> PagingSource<Int, CellSection>
        ).flow

    /**
     * Keeps Paging's default initialLoadSize, three times pageSize, so the first load asks for 9
     * cells.
     */
    override fun theaterCellPaging(nextUrl: String): Flow<PagingData<TheaterCell>> =
        Pager(
            config = PagingConfig(pageSize = 3),
            pagingSourceFactory = TheaterPagingFactory(nextUrl, this, TheaterPagingFactory.KIND_CELL) as () -> PagingSource<Int, TheaterCell>
        ).flow

    /**
     * Grid pages request ten cells, which reach the API as loadSize.
     */
    override fun theaterGridCellPaging(filter: String): Flow<PagingData<TheaterCell.EpicCell>> =
        Pager(
            config = PagingConfig(pageSize = 10, initialLoadSize = 10),
            pagingSourceFactory = TheaterPagingFactory(filter, this, TheaterPagingFactory.KIND_GRID) as () -> PagingSource<Int, TheaterCell.EpicCell>
        ).flow
}
