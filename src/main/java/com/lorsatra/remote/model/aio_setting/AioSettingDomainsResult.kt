package com.lorsatra.remote.model.aio_setting

import com.google.gson.annotations.SerializedName as c_2

/**
 * Domains may be null rather than empty; treat both as having no domains.
 */
data class AioSettingDomainsResult(
	@c_2("domains")
	val domains: List<String>?
)
