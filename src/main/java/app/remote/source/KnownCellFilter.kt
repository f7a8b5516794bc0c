/*
 * Rx mapping function applied to browse results that keeps the next-page value untouched.
 */
package app.remote.source

import app.mapper.isKnownCellType
import com.lorsatra.remote.model.RowResponse
import com.lorsatra.wplay.core.dto.aiocontent.NextPage

// Keeps only the rows whose cell type is known.
internal object KnownCellFilter : (Pair<NextPage, List<RowResponse>>) -> Pair<NextPage, List<RowResponse>> {
    override fun invoke(it: Pair<NextPage, List<RowResponse>>): Pair<NextPage, List<RowResponse>> {
        // Row order is kept, and if no row passes, an empty list goes with the same next page.
        return it.first to it.second.filter { response -> response.isKnownCellType }
    }
}
