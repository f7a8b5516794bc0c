package com.lorsatra.remote.model

import com.lorsatra.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The devices registered to the account; the list may be absent.
 */
class Devices(
    @SerializedName("devices") val devices: List<Device>?,
) : BaseResponse()
