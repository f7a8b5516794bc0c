package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName
import com.lorsatra.remote.model.cell.Cell

data class GridResultResponse<T>(
    @SerializedName("next") val next: T?,
    @SerializedName("items") val items: List<Cell>?,
)
