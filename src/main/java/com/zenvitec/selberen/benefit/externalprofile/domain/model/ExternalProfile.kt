/*
 * Gson-mapped profile record, each property bound to its snake_case JSON key, with free-form extra
 * data.
 */
package com.zenvitec.selberen.benefit.externalprofile.domain.model

import androidx.annotation.Keep

import com.google.gson.JsonElement

import com.google.gson.annotations.SerializedName

/**
 * Keeps this class from being stripped or renamed by shrinking, since Gson fills it by reflection.
 */
@Keep
data class ExternalProfile(
    @SerializedName("external_id") val externalId: String,
    @SerializedName("app_key") val appKey: String,
    @SerializedName("extra") val extra: JsonElement
)
