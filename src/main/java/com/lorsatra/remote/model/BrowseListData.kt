package com.lorsatra.remote.model

import com.lorsatra.wplay.core.dto.BaseResponse
import z30.c_2

/**
 * sections stays null until it is populated, and only this class can set it.
 */
class BrowseListData : BaseResponse() {
    @c_2("sections")
    var sections: List<Section>? = null
        private set
}
