/*
 * Top-level Gson envelope for the gift history call: the result page plus optional meta.
 */
package app.gift

import com.google.gson.annotations.SerializedName
import api.response.MetaResponse

data class GiftResponse(
    @SerializedName("result")
    val list: GiftResultResponse,
    @SerializedName("meta")
    val meta: MetaResponse?,
)
