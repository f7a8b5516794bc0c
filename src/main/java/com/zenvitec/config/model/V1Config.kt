package com.zenvitec.config.model

import com.google.gson.annotations.SerializedName

/** One key/value entry of a unit's remote config. */
data class V1Config(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: String,
)
