package com.lorsatra.remote.model

import com.lorsatra.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * The devices registered to the account; the list may be absent.
 */
class Devices(
    @c_2("devices") val devices: List<Device>?,
) : BaseResponse()
