/*
 * Search response extending BaseResponse: a results list, an optional recommendation group and a
 * "search_id" string, each null when its key is missing.
 */
package com.lorsatra.remote.model.search

import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.content.SearchContent
import com.google.gson.annotations.SerializedName

data class SearchResultData(
    @SerializedName("results") val results: List<SearchContent>? = null,
    @SerializedName("recommendation") val recommendation: SearchRecommendation? = null,
    @SerializedName("search_id") val searchId: String? = null
) : BaseResponse()
