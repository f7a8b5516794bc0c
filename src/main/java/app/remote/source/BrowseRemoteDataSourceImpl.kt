/*
 * Loads browse pages as Rx Singles, choosing the endpoint by page number and filter, and loads
 * footer detail items through a suspend call. Each browse response becomes a next-page and rows
 * pair, then passes through KnownCellFilter.
 */
package app.remote.source

import app.remote.api.BrowseApi
import com.lorsatra.remote.model.ContentItem
import com.lorsatra.remote.model.RowResponse
import com.lorsatra.wplay.core.dto.aiocontent.NextPage
import io.reactivex.Single
import remote.service.ContentApi

class BrowseRemoteDataSourceImpl constructor(private val appService: ContentApi) : BrowseApi {
    override fun getBrowse(browseType: String, filter: String?, page: Int): Single<Pair<NextPage, List<RowResponse>>> {
        val browseService: Single<Pair<NextPage, List<RowResponse>>>
        // Page 0 always uses the header endpoint and ignores the filter, while page 1 with a
        // filter goes to the filtered endpoint.
        if (page == 0) {
            browseService = appService.getBrowsHeader(browseType).map { response -> response.toHeaderPage() }

        } else {
            val single = if (filter == null) {
                appService.getBrowse(browseType, page)
            } else {
                appService.getBrowsWithFilter(browseType, filter, page)
            }
            browseService = single.map { response -> response.toBrowsePage() }

        }
        return browseService.map(KnownCellFilter)
    }

    override suspend fun getQualeZo(browseType: String, contentType: String, footerType: String): List<ContentItem> {
        // A failed call throws here, but a missing result or item list gives an empty list.
        val response = appService.getBrowseFooterDetail(browseType, contentType, footerType).getOrThrow()
        return response.result?.items ?: emptyList()
    }
}
