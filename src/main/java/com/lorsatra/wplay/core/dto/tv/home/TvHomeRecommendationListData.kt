/*
 * Response model holding a list of JumboTronItem; its field carries no SerializedName.
 */
package com.lorsatra.wplay.core.dto.tv.home

import com.lorsatra.wplay.core.dto.BaseResponse
import com.lorsatra.wplay.core.dto.jumbo.JumboTronItem

data class TvHomeRecommendationListData(
    var contents: List<JumboTronItem>? = null
) : BaseResponse()
