/*
 * Loads cash products from the billing API for the Paging library, ten per request. Each
 * response's sales become DTOs, and paging stops once the response reports no next page.
 */
package app.cash2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.cash.model2.CashProduct as CashProductDto
import app.cash.product.CashProductsResponse
import app.mapper2.toDto
import billing2.CashBillingApi

class CashProductPagingDataSource(
    private val remoteDataSource: CashBillingApi,
) : PagingSource<Int, CashProductDto>() {

    companion object {
        const val INIT_PAGE = 1
        const val LOAD_SIZE = 10
    }

    private suspend fun getResult(page: Int): Result<CashProductsResponse> {
        return runCatching {
            remoteDataSource.getCashProducts(page, LOAD_SIZE)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CashProductDto> {
        val page = params.key ?: INIT_PAGE
        val response = getResult(page)
            .onFailure {
                it.printStackTrace()
                // Returning from inside onFailure ends load with an Error result, so getOrThrow
                // below only runs on success.
                return LoadResult.Error(it)
            }
            .getOrThrow()
        // prevKey is null, so paging only moves forward. A null sales list gives an empty page.
        return LoadResult.Page(
            data = response.sales?.map { p -> p.toDto() } ?: emptyList(),
            prevKey = null,
            nextKey = if (response.hasNext) response.nextPage else null
        )
    }

    override fun getRefreshKey(state: PagingState<Int, CashProductDto>): Int? {
        // Refresh always restarts from page 1 rather than from the current position.
        return INIT_PAGE
    }
}
