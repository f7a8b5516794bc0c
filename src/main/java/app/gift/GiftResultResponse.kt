/*
 * One page of gift history items, with a nullable next value.
 */
package app.gift

import com.google.gson.annotations.SerializedName

data class GiftResultResponse(
    @SerializedName("next")
    val next: Int?,
    @SerializedName("items")
    val items: List<GiftItemResponse>,
)
