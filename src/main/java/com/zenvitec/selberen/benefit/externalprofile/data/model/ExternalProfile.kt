package com.zenvitec.selberen.benefit.externalprofile.data.model

import androidx.annotation.Keep
import com.google.gson.JsonElement as j_2
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class ExternalProfile(
    @field:JsonKey("external_id") val externalId: String,
    @field:JsonKey("app_key") val appKey: String,
    @field:JsonKey("extra") val extra: j_2,
)
