/*
 * Gson model for the browse list reply: an optional list of sections that only the class itself or
 * Gson's reflection can assign.
 */
package com.lorsatra.remote.model

import com.lorsatra.wplay.core.dto.BaseResponse
import com.google.gson.annotations.SerializedName

class BrowseListData : BaseResponse() {
    @SerializedName("sections")
    var sections: List<Section>? = null
        private set
}
