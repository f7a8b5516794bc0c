/*
 * Wraps the optional order button read from the JSON key button.
 */
package com.lorsatra.wplay.core.dto.setting

import com.google.gson.annotations.SerializedName

class OrderAction {
    @SerializedName("button")
    var orderButton: OrderButton? = null
}
