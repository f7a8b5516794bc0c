/*
 * Holds the strings under the reply's "domains" key, null when absent.
 */
package com.lorsatra.remote.model.setting

import com.google.gson.annotations.SerializedName

data class SettingDomainsResult(
    @SerializedName("domains") val domains: List<String>?,
)
