/*
 * Gson-mapped gifting availability: a required available flag plus an optional list of sales
 * entries.
 */
package content.detail

import com.lorsatra.remote.model.content.SalesResponse
import com.google.gson.annotations.SerializedName

data class GiftabilityResponse(
    @SerializedName("available")
    val available: Boolean,
    @SerializedName("sales")
    val sales: List<SalesResponse>?,
)
