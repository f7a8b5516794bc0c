package com.lorsatra.wplay.core.dto.setting

import com.google.gson.annotations.SerializedName as c_2

/**
 * Holds the "button" object of an order; absent in the response leaves it null.
 */
class OrderAction {
    @c_2("button")
    var orderButton: OrderButton? = null
}
