package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class DomainResponse(
    @SerializedName("domain") val domain: String,
    @SerializedName("text") val text: String,
)
