/*
 * Pairs a button label with its target action; either stays null when absent from the JSON.
 */
package com.lorsatra.wplay.core.dto.setting

import com.lorsatra.wplay.core.dto.action.TargetAction
import com.google.gson.annotations.SerializedName

class OrderButton {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("action")
    var action: TargetAction? = null
}
