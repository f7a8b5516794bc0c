/*
 * Gson models for a response listing library rows, each with type tags, a title, horizontal cells
 * and paging details for loading more. Nearly every field is nullable, so absent JSON keys arrive
 * as null.
 */
package remote.tvlibrary

import api.response.MetaResponse
import com.lorsatra.remote.model.TvHorizontalCellResponse
import com.google.gson.annotations.SerializedName

data class TvLibraryRowsResponse(
    @SerializedName("meta")
    val meta: MetaResponse?,
    @SerializedName("result")
    val result: Result?,
) {
    data class Result(
        @SerializedName("rows")
        val rows: List<Row>?,
    )

    data class Row(
        @SerializedName("row_type")
        val rowType: String?,
        @SerializedName("cell_type")
        val cellType: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("next")
        val next: Next?,
        @SerializedName("cells")
        val cells: List<TvHorizontalCellResponse>?,
    )

    /**
     * Only nextUrl may be null here, while page and size are plain non-null Ints.
     */
    data class Next(
        @SerializedName("page")
        val page: Int,
        @SerializedName("size")
        val size: Int,
        @SerializedName("next_url")
        val nextUrl: String?,
    )
}
