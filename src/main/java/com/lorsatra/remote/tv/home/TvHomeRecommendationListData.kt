/*
 * Response holding a nullable list of jumbotron items, read from the "contents" key.
 */
package com.lorsatra.remote.tv.home

import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.jumbo.JumboTronItemResponse

data class TvHomeRecommendationListData(var contents: List<JumboTronItemResponse>? = null) : BaseResponse()
