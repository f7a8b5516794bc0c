package app.dispatch

import app.cell.TvHorizontalCell
import app.cell.card.toBadge
import app.mapper2.toTvHorizontalCell
import app.network2.ResponseCallback
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.legacy.Content
import com.lorsatra.remote.model.content.ContentList

class ContentResponseCallback(
    private val codes: List<String>,
    private val callback: (List<TvHorizontalCell>) -> Unit,
    private val pagingSource: ContentCodePagingSource,
) : ResponseCallback<BaseResponse> {

    override fun onSuccess(path: ApiEndpoint, response: BaseResponse) {
        val cells = (response as ContentList).list.orEmpty().toMutableList().let {
            // Only a response shorter than the requested codes is padded, so the page keeps its
            // expected length.
            if (it.size < codes.size) {
                // Codes missing from the response are kept as contents holding only their code
                val withoutContentCodes = codes.minus(it.map { content -> content.code })
                    .map { Content().apply { code = it } }
                // Padding contents are appended after the returned ones, so their order does not
                // follow the requested codes.
                it.apply { addAll(withoutContentCodes) }
            } else {
                it
            }
        }

        callback.invoke(
            cells.map {
                // Every content, padded ones included, becomes a cell using the source's play-cell
                // flag.
                it.toTvHorizontalCell(pagingSource.isPlayCell, Content::toBadge)
            }
        )
    }
}
