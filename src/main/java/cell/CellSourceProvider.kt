package cell

import androidx.paging.PagingSource
import com.lorsatra.domain.cell.entity.cell.PortraitCell
import theater.TheaterAdultPlusCellPagingSource
import theater.TheaterRepositoryImpl

/**
 * Creates the paging source for the theater's adult-plus cell grid of [type], starting at
 * [initPage]; like theater.RowSourceProvider, [kind] names the call site that built it.
 */
class CellSourceProvider(
    private val type: String,
    private val initPage: Int,
    private val owner: TheaterRepositoryImpl,
    private val kind: Int,
) : () -> PagingSource<Int, PortraitCell> {
    override fun invoke(): PagingSource<Int, PortraitCell> =
        TheaterAdultPlusCellPagingSource(type, initPage, owner.theaterRemoteDataSource)
}
