package com.zenvitec.config.model

import com.google.gson.annotations.SerializedName

data class V1ListConfigsResponse(
    @SerializedName("configs") val configs: List<V1Config> = emptyList(),
)
