/*
 * Pairs a category title with an API path, both read from JSON.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class CategoryItem(
    @SerializedName("title") val title: String,
    @SerializedName("api_path") val apiPath: String
)
