/*
 * Pages theater cell sections by URL, beginning at a built first-page URL and then following the
 * next URL returned with each response.
 */
package theater

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.theater.TheaterGridApi
import app.mapper2.toDto
import theater2.CellSection

class TheaterPagingDataSource(
    private val filter: String,
    private val remoteDataSource: TheaterGridApi
) : PagingSource<String, CellSection>() {
    override suspend fun load(params: LoadParams<String>): LoadResult<String, CellSection> {
        return try {
            // With a loadSize of 20, the first request asks for page 1 and size 20, with the tab
            // filter.
            val defaultUrl = "/api/tv/theaters?page=1&size=${params.loadSize}&filter_tab=${filter}"
            val currentUrl = params.key ?: defaultUrl
            val response = remoteDataSource.getTheaters(currentUrl)
            // Sections that map to null are dropped.
            val cells = response.second.mapNotNull { it.toDto() }
            LoadResult.Page(
                data = cells,
                prevKey = null,
                nextKey = response.first
            )
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    /**
     * A null refresh key makes a refresh restart from the default URL.
     */
    override fun getRefreshKey(state: PagingState<String, CellSection>): String? {
        return null
    }

    companion object
}
