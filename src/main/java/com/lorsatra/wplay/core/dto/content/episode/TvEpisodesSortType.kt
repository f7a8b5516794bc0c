/*
 * Gson-mapped "type" and "name" strings; a missing key leaves its value null.
 */
package com.lorsatra.wplay.core.dto.content.episode

import com.google.gson.annotations.SerializedName

data class TvEpisodesSortType(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("name")
    var name: String? = null
)
