/*
 * Gson maps a JSON response into this type: meta stays untyped as Any, and result wraps the user
 * data.
 */
package com.lorsatra.remote.model.aio_setting

import com.google.gson.annotations.SerializedName

data class AioSettingResponse(
	@SerializedName("meta")
	val meta: Any?,
	@SerializedName("result")
	val result: Result?
)
