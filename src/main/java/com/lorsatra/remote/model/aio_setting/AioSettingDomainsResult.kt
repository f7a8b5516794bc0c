/*
 * Gson fills domains from the JSON "domains" array, leaving it null when the key is absent.
 */
package com.lorsatra.remote.model.aio_setting

import com.google.gson.annotations.SerializedName

data class AioSettingDomainsResult(
	@SerializedName("domains")
	val domains: List<String>?
)
