package com.lorsatra.remote.model

import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.wplay.core.dto.order.Order
import com.google.gson.annotations.SerializedName

/**
 * Mutable vars with null defaults let Gson populate this BaseResponse subclass; any field may stay
 * null if its key is absent.
 */
class DraverixContractInfo: BaseResponse() {
    @SerializedName("order") var order: Order? = null
    @SerializedName("preorder_pend_failed_message") var preorderPendFailedMessage: TitleAndDescription? = null
    @SerializedName("user") var user: UserResponse? = null
    /** Whether the contract carries an active subscription; false when the key is absent. */
    @SerializedName("is_subscribed") var isSubscribed: Boolean = false
}
