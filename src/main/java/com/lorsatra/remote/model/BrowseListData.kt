package com.lorsatra.remote.model

import com.lorsatra.wplay.core.dto.BaseResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * sections stays null until it is populated, and only this class can set it.
 */
class BrowseListData : BaseResponse() {
    @c_2("sections")
    var sections: List<Section>? = null
        private set
}
