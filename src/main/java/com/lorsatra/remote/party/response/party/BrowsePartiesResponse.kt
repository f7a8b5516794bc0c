/*
 * Maps a browse-parties response, where Gson fills the nullable result that nests the page rows
 * and their summary.
 */
package com.lorsatra.remote.party.response.party

import app.content.PartyPageRowResponse
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.model.cell.SummaryResponse
import com.google.gson.annotations.SerializedName

data class BrowsePartiesResponse(
    @SerializedName("result")
    val result: PartyPageInfoResponse?,
) : BaseResponse() {
    /**
     * Either the rows or the summary may be absent from the JSON, which leaves that property null.
     */
    data class PartyPageInfoResponse(
        @SerializedName("rows")
        val rows: List<PartyPageRowResponse>?,
        @SerializedName("summary")
        val summary: SummaryResponse?,
    )
}
