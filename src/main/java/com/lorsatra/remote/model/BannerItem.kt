/*
 * Holds one banner's texts, image address and URL scheme from JSON; only urlScheme is declared
 * non-null, while the others may be absent.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class BannerItem(
    @SerializedName("badge") val badge: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("short_description") val shortDescription: String?,
    @SerializedName("image") val imageUrl: String?,
    @SerializedName("url_scheme") val urlScheme: String
)
