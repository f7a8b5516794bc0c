/*
 * Settings response that combines the user and the order action, each left null when its JSON key
 * is missing.
 */
package com.lorsatra.wplay.core.dto.setting

import com.lorsatra.wplay.core.dto.BaseResponse
import com.lorsatra.wplay.core.dto.user.User
import com.google.gson.annotations.SerializedName

class Setting : BaseResponse() {
    @SerializedName("user")
    var user: User? = null

    @SerializedName("order")
    var order: OrderAction? = null
}
