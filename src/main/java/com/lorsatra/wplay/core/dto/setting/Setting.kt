package com.lorsatra.wplay.core.dto.setting

import com.lorsatra.wplay.core.dto.BaseResponse
import com.lorsatra.wplay.core.dto.user.User
import com.google.gson.annotations.SerializedName as c_2

/**
 * Settings response pairing the user with an optional order action.
 */
class Setting : BaseResponse() {
    @c_2("user")
    var user: User? = null

    @c_2("order")
    var order: OrderAction? = null
}
