/*
 * Gson target holding three optional parts: meta, a list of jumbotron items and recommendation
 * rows. Any part missing from the JSON stays null.
 */
package com.lorsatra.remote.model.home

import com.lorsatra.remote.jumbo.JumboTronItemResponse
import com.lorsatra.remote.model.items.Recommendation
import com.google.gson.annotations.SerializedName
import api.response.MetaResponse

data class TvHomeRowsResponse(
    @SerializedName("meta") val meta: MetaResponse?,
    @SerializedName("jumbotron") val jumboTron: List<JumboTronItemResponse>?,
    @SerializedName("recommendations") val recommendations: List<Recommendation>?
)
