package com.zenvitec.booster.internal.feature.point.infrastructure

import com.zenvitec.booster.internal.feature.point.domain.Point
import com.google.gson.annotations.SerializedName as c_2

/**
 * Wire DTO for the point balance; amount becomes totalPoint.
 */
data class PointResponseDto(
    @c_2("amount") private val amount: Int,
    @c_2("point_unit") private val unit: String,
    @c_2("description") private val description: String,
    @c_2("icon_url") private val iconUrl: String
) {
    fun toModel() = Point(
        amount = amount,
        unit = unit,
        description = description,
        iconUrl = iconUrl
    )
}
