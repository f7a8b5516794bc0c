package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class TitleAndDescription(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
)
