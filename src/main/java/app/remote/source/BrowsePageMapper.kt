package app.remote.source

import com.lorsatra.remote.model.BrowseHeaderResponse
import com.lorsatra.remote.model.RowResponse
import com.lorsatra.remote.model.RowsResponse
import com.lorsatra.wplay.core.dto.aiocontent.NextPage

/**
 * The header page: its rows with the fixed next page (1, 3), as the header mapping in
 * MultiActionLambda gives it. A missing row list fails the page.
 */
fun BrowseHeaderResponse.toHeaderPage(): Pair<NextPage, List<RowResponse>> {
    val rows = result ?: throw Exception("Data is empty")
    return NextPage(1, 3) to rows
}

/**
 * A browse page: the next page from the response's paging part and its rows. The next page is null
 * on the last page (BrowseLoadMapper reads a null next page as the end of paging), although
 * BrowseApi declares it without nullability. A missing result fails the page.
 */
@Suppress("UNCHECKED_CAST")
fun RowsResponse.toBrowsePage(): Pair<NextPage, List<RowResponse>> {
    val page = result ?: throw Exception("Data is empty")
    val nextPage: NextPage? = page.next?.let { NextPage(it.page, it.offset) }
    return (nextPage to page.rows.orEmpty()) as Pair<NextPage, List<RowResponse>>
}
