/*
 * Gson model of a settings reply; result holds domains, meta stays untyped.
 */
package com.lorsatra.remote.model.setting

import com.google.gson.annotations.SerializedName

data class SettingDomainsResponse(
    @SerializedName("meta") val meta: Any?,
    @SerializedName("result") val result: SettingDomainsResult?,
)
