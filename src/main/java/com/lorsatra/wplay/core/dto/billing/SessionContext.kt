/*
 * Gson-mapped session context with one ownership flag, read from "has_ownership".
 */
package com.lorsatra.wplay.core.dto.billing

import com.google.gson.annotations.SerializedName

data class SessionContext(
    @SerializedName("has_ownership") val hasOwnership: Boolean,
)
