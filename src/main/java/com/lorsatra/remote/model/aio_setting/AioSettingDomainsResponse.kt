package com.lorsatra.remote.model.aio_setting

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields are nullable, so callers must handle a missing result or meta.
 */
data class AioSettingDomainsResponse(
	@c_2("meta")
	val meta: Any?,
	@c_2("result")
	val result: AioSettingDomainsResult?
)
