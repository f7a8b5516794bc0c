package com.lorsatra.remote.model.aio_setting

import com.google.gson.annotations.SerializedName as c_2

/**
 * Result is nullable, so a response can arrive without any user data.
 */
data class AioSettingResponse(
	@c_2("meta")
	val meta: Any?,
	@c_2("result")
	val result: Result?
)
