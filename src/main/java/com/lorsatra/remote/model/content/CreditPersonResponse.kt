/*
 * A credited person, as Gson reads it from JSON.
 */
package com.lorsatra.remote.model.content

import com.lorsatra.wplay.core.dto.content.Thumbnail
import com.google.gson.annotations.SerializedName

/**
 * Only photo is declared nullable.
 */
data class CreditPersonResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("photo")
    val photo: Thumbnail?
)
