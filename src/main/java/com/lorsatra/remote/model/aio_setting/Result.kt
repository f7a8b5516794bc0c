/*
 * Holds the user of an AioSettingResponse; with no SerializedName, Gson matches the JSON key to
 * the field name.
 */
package com.lorsatra.remote.model.aio_setting

data class Result(
	val user: UserForAioSetting?
)
