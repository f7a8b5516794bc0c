/*
 * Gson-mapped settings payload on top of BaseResponse, carrying nullable order info and user data.
 */
package com.lorsatra.remote.setting

import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.user.UserResponse
import com.google.gson.annotations.SerializedName
import order.OrderInfo

class SettingResponse: BaseResponse() {
    @SerializedName(value = "order") var order: OrderInfo? = null

    @SerializedName(value = "user") var user: UserResponse? = null
}
