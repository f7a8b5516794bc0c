/*
 * Serves a paged list of cells made of a prebuilt list followed by items fetched by content code.
 * Positions count the prebuilt cells first, then the codes, and each fetched page reaches the
 * load-more callback before the paging callback.
 */
package app.dispatch

import androidx.paging.PositionalDataSource
import app.cell.TvHorizontalCell
import app.network2.ApiRequestBuilder
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.base.BaseResponse
import kotlin.math.max
import kotlin.math.min

class ContentCodePagingSource(
    private val initialList: List<TvHorizontalCell>,
    private val codes: List<String>,
    val isPlayCell: Boolean,
    private val loadMoreCallback: (List<TvHorizontalCell>?) -> Unit
) : PositionalDataSource<TvHorizontalCell>() {

    companion object {
        /**
         * Page length used only when there is no prebuilt list, so the first page is built from
         * codes.
         */
        const val NONE_INITIAL_LIST_PAGE_SIZE = 10
    }

    /**
     * Requests a whole page at once by joining its codes with commas into one parameter.
     */
    private fun loadContentsByCodes(codes: List<String>, callback: (List<TvHorizontalCell>) -> Unit) {
        ApiRequestBuilder<BaseResponse>(ApiEndpoint.CONTENT_CODES)
            .withParams(HashMap<String, String>().apply {
                put("codes", codes.joinToString(","))
            })
            .responseTo(ContentResponseCallback(codes, callback, this))
            .setErrorCallback { _, _, _, _ -> }
            .disableErrorDialog()
            .ignoreRetryDialog()
            .request()
    }

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<TvHorizontalCell>) {
        // For example, 4 prebuilt cells and 20 codes give a total size of 24.
        val totalSize = initialList.size + codes.size
        val position = computeInitialLoadPosition(params, totalSize)

        if (initialList.isNotEmpty()) {
            initialList.also {
                callback.onResult(it, position, totalSize)
            }
        } else {
            // Without an initial list, the first page is fetched by its content codes
            val pageCodes = codes.subList(
                position,
                min(codes.size, position + NONE_INITIAL_LIST_PAGE_SIZE)
            )

            pageCodes.takeIf { it.isNotEmpty() }?.let {
                loadContentsByCodes(it) { cells ->
                    loadMoreCallback.invoke(cells)
                    callback.onResult(cells, position, totalSize)
                }
            }
        }
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<TvHorizontalCell>) {
        // Shifts the paging position past the prebuilt list to an index into the codes; with 5
        // prebuilt cells, start 8 and load size 10 over 12 codes, codes 3 to 11 are requested.
        val position = max(params.startPosition - initialList.size, 0)

        codes.subList(
            position,
            min(codes.size, position + params.loadSize),
        ).takeIf {
            it.isNotEmpty()
        }?.let {
            loadContentsByCodes(it) { cells ->
                loadMoreCallback.invoke(cells)
                callback.onResult(cells)
            }
        }
    }
}
