/*
 * Extends the base response with a users list that Gson fills from the users key.
 */
package com.lorsatra.wplay.model

import com.lorsatra.wplay.core.dto.BaseResponse
import com.lorsatra.wplay.core.dto.user.User
import com.google.gson.annotations.SerializedName

class UserListData : BaseResponse() {
    @SerializedName("users")
    var users: List<User>? = null
}
