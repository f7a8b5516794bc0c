/*
 * Gson maps a JSON response into this type: meta stays untyped as Any, and result carries the
 * domain list.
 */
package com.lorsatra.remote.model.aio_setting

import com.google.gson.annotations.SerializedName

data class AioSettingDomainsResponse(
	@SerializedName("meta")
	val meta: Any?,
	@SerializedName("result")
	val result: AioSettingDomainsResult?
)
