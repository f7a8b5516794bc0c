/*
 * Holds one preview message built by Gson from the JSON keys shown, with a nullable icon.
 */
package com.zenvitec.selberen.benefit.pop.preview.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CustomPreviewMessage(
    @SerializedName("message")
    val message: String,

    @SerializedName("landing_url")
    val landingUrl: String,

    @SerializedName("icon")
    val iconUrl: String?,
)
