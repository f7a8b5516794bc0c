/*
 * Lists domains for a user; Gson reads them from a "domains" key by field name, null when missing.
 */
package com.lorsatra.remote.model.aio_setting

data class UserForAioSetting(
	val domains: List<String>?
)
