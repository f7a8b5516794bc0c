/*
 * Gson model of a settings reply that reaches domains through result's user.
 */
package com.lorsatra.remote.model.setting

import com.google.gson.annotations.SerializedName

data class SettingResponse(
    @SerializedName("meta") val meta: Any?,
    @SerializedName("result") val result: Result?,
)
