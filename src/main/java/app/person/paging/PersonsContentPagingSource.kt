/*
 * Loads a person's content for Paging 3 from AioPersonApi, one page number per load, starting at
 * 1. Each page keeps only portrait responses, maps them to PortraitCell and takes its next key
 * from the response, so loading only moves forward.
 */
package app.person.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import app.mapper2.PortraitCellMapper
import app.remote.api.AioPersonApi

import com.lorsatra.domain.cell.entity.cell.PortraitCell
import com.lorsatra.remote.model.cell.PortraitCellResponse

class PersonsContentPagingSource(
    private val personId: String,
    private val domain: String,
    private val personPageRemoteDataSource: AioPersonApi
) : PagingSource<Int, PortraitCell>() {
    override fun getRefreshKey(state: PagingState<Int, PortraitCell>): Int? {
        // Because load always sets prevKey to null, a refresh resolves to page 1 in every case.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey ?: 1
        } ?: 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PortraitCell> {
        return try {
            val currentPage = params.key ?: 1
            val (nextPage, content) = personPageRemoteDataSource.getPersonsContents(
                id = personId,
                domain = domain,
                page = currentPage,
                pageSize = params.loadSize)

            // Other response types are dropped, so a page may hold fewer items than loadSize.
            val dtoList = content
                .filterIsInstance<PortraitCellResponse>()
                .map { PortraitCellMapper.toDto(it) }

            LoadResult.Page(
                data = dtoList,
                prevKey = null,
                nextKey = nextPage?.page
            )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }
}
