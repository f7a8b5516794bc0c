/*
 * Adds a nullable stream list, read from the "data" key, to BaseResponse's fields.
 */
package com.lorsatra.remote.model

import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.info.StreamResponse
import com.google.gson.annotations.SerializedName

class TestStreams : BaseResponse() {
    @SerializedName(value = "data") var list: List<StreamResponse>? = null
}
