package theater

import androidx.paging.PagingSource
import com.lorsatra.domain.navigation.TabType

/**
 * Creates the paging source for a theater row list: [kind] 0 builds the adult-plus row source,
 * any other value builds the regular theater row source.
 */
class RowSourceProvider<Value : Any>(
    private val owner: TheaterRepositoryImpl,
    private val tabType: TabType,
    private val filter: String,
    private val kind: Int,
) : () -> PagingSource<Any, Value> {
    /**
     * Both branches build different row source types, so the result is cast to the caller's Value;
     * a Value that doesn't match the chosen source fails only when rows are read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): PagingSource<Any, Value> {
        return when (kind) {
            // Kind 0 is the only value that selects the adult-plus source; every other kind,
            // including 1, falls through to the regular one.
            0 -> TheaterAdultPlusRowPagingSource(owner.theaterRemoteDataSource, tabType, filter)
            else -> TheaterRowPagingSource(owner.theaterRemoteDataSource, owner.partyLocalDataSource, tabType, filter)
        } as PagingSource<Any, Value>
    }
}
