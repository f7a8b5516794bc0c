/*
 * Carries the og_image string for sharing, null when the server omits it.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class ShareAssetsResponse(
    @SerializedName("og_image") val ogImage: String?
)
