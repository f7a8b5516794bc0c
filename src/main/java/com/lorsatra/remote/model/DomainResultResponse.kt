package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class DomainResultResponse(
    @SerializedName("domains") val domains: List<DomainResponse>?,
)
