/*
 * Gson model for the external profile response that maps snake_case JSON keys to fields and keeps
 * extra as a raw JSON tree.
 */
package com.zenvitec.selberen.benefit.externalprofile.data.model

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

@Keep
data class ExternalProfile(
    @field:SerializedName("external_id") val externalId: String,
    @field:SerializedName("app_key") val appKey: String,
    @field:SerializedName("extra") val extra: JsonElement,
)
