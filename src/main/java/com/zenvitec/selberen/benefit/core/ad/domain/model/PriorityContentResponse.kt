/*
 * Holds one priority content item as parsed by Gson: cursor, description, image URL, deeplink and
 * content type, all strings.
 */
package com.zenvitec.selberen.benefit.core.ad.domain.model

import com.google.gson.annotations.SerializedName

data class PriorityContentResponse (
        @SerializedName("cursor") val cursor: String,
        @SerializedName("description") val description: String,
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName("deeplink") val deeplink: String,
        @SerializedName("content_type") val contentType: String
)
