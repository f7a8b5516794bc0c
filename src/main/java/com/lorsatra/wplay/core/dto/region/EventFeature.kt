/*
 * Gson-mapped on/off flags for region features, named by their JSON keys.
 */
package com.lorsatra.wplay.core.dto.region

import com.google.gson.annotations.SerializedName

data class EventFeature(
	@SerializedName("harry_potter")
	var isHarryPotter: Boolean? = null,

	@SerializedName("purchases_without_session")
	val purchasesWithoutSession: Boolean,
)
