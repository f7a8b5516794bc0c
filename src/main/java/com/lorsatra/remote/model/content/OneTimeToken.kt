/*
 * Response carrying a one-time token string, built on BaseResponse.
 */
package com.lorsatra.remote.model.content

import com.lorsatra.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

class OneTimeToken : BaseResponse() {
    @SerializedName("ott")
    val ott: String = ""
}
