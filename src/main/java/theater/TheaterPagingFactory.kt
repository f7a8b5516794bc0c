package theater

import androidx.paging.PagingSource

/**
 * 参数化 factory，按 `kind` 创建对应的 PagingSource。
 *  - `argument`：next URL（cell paging）/ filter（grid paging、filter row paging）
 *  - `repository`：提供传给 PagingSource 的 remoteDataSource
 *  - `kind`：选择要创建的 PagingSource
 */
class TheaterPagingFactory(
    private val argument: String,
    private val repository: TvTheaterRepositoryImpl,
    private val kind: Int,
) : () -> PagingSource<*, *> {
    /**
     * Any kind other than KIND_CELL or KIND_GRID, including KIND_FILTER_ROW, builds filter row
     * paging.
     */
    override fun invoke(): PagingSource<*, *> = when (kind) {
        // Callers cast the result to a concrete key and value type, so kind must match the Pager
        // it is passed to.
        KIND_CELL -> TheaterCellPagingDataSource(argument, repository.remoteDataSource)
        KIND_GRID -> TvTheaterGridCellPaging(argument, repository.remoteDataSource)
        else -> TheaterPagingDataSource(argument, repository.remoteDataSource)
    }

    companion object {
        const val KIND_CELL = 0
        const val KIND_GRID = 1
        const val KIND_FILTER_ROW = 2
    }
}
