/*
 * Gson fills this class from one redemption history entry in the JSON response, and toModel turns
 * it into the domain PointRedemptionHistory.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure

import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import com.zenvitec.booster.internal.library.date.toDateWithoutTimezone
import com.google.gson.annotations.SerializedName

data class PointRedemptionHistoryResponseDto(
    @SerializedName("id") private val id: Int,
    @SerializedName("point_amount") private val pointAmount: Int,
    @SerializedName("date") private val date: String,
    @SerializedName("title") private val title: String,
    @SerializedName("description") private val body: String
) {
    /**
     * The JSON "description" value, held here as body, becomes the model's description, and the
     * date string is converted with toDateWithoutTimezone.
     */
    fun toModel() = PointRedemptionHistory(
        id = id,
        title = title,
        description = body,
        date = date.toDateWithoutTimezone(),
        pointAmount = pointAmount
    )
}
