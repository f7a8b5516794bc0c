package com.lorsatra.wplay.core.dto.content

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so a response lacking any key still maps.
 */
data class Company(
    @c_2("id")
    val id: Int?,
    @c_2("type")
    val type: String?,
    @c_2("name")
    val name: String?,
    @c_2("api_path")
    val apiPath: String?,
)
