package app.page

import androidx.paging.PagingData
import app.cell.Cell3
import kotlinx.coroutines.flow.Flow

/**
 * The cells of one grid page, addressed by its api path and query (implemented by
 * app.repository.ContentRepositoryImpl, which imports it as app.content.PageRepository).
 */
interface PageRepository {
    fun getContent(apiPath: String, query: Map<String, String>, needPaging: Boolean): Flow<PagingData<Cell3>>

    /** Drops what was kept for the page under this path and query. */
    fun clear(apiPath: String, query: Map<String, String>)
}
