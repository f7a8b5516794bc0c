package com.lorsatra.wplay.core.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a response lacking any key still maps.
 */
data class Company(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("api_path")
    val apiPath: String?,
)
