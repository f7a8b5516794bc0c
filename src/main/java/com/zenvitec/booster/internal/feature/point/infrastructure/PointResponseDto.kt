/*
 * Gson fills this class from the point response JSON, with the "point_unit" key held as unit.
 * toModel copies each field unchanged into the domain Point.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure

import com.zenvitec.booster.internal.feature.point.domain.Point
import com.google.gson.annotations.SerializedName

data class PointResponseDto(
    @SerializedName("amount") private val amount: Int,
    @SerializedName("point_unit") private val unit: String,
    @SerializedName("description") private val description: String,
    @SerializedName("icon_url") private val iconUrl: String
) {
    fun toModel() = Point(
        amount = amount,
        unit = unit,
        description = description,
        iconUrl = iconUrl
    )
}
