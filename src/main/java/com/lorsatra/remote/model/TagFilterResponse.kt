/*
 * Describes one tag filter by type, id, domain and name, all declared as required strings.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class TagFilterResponse(
    @SerializedName("type") val type: String,
    @SerializedName("id") val id: String,
    @SerializedName("domain") val domain: String,
    @SerializedName("name") val name: String
)
