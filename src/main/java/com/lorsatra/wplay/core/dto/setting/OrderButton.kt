package com.lorsatra.wplay.core.dto.setting

import com.lorsatra.wplay.core.dto.action.TargetAction
import com.google.gson.annotations.SerializedName as c_2

/**
 * Button label and the action it triggers; either may be null.
 */
class OrderButton {
    @c_2("name")
    var name: String? = null

    @c_2("action")
    var action: TargetAction? = null
}
