package tv

import androidx.paging.PagingSource
import app.cell.row2.PostRow
import theater.TheaterRepositoryImpl
import theater.TvTheaterAdultPlusRowPagingSource

/**
 * Creates the paging source for the TV theater's adult-plus rows; like theater.RowSourceProvider,
 * [kind] names the call site that built it.
 */
class TvRowSourceProvider(
    private val owner: TheaterRepositoryImpl,
    private val kind: Int,
) : () -> PagingSource<Int, PostRow> {
    override fun invoke(): PagingSource<Int, PostRow> =
        TvTheaterAdultPlusRowPagingSource(owner.theaterRemoteDataSource)
}
