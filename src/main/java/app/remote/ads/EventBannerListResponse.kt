/*
 * Wraps the event banner cells read from the JSON ads field.
 */
package app.remote.ads

import com.lorsatra.remote.model.cell.EventBannerCellResponse
import com.google.gson.annotations.SerializedName

data class EventBannerListResponse(
    @SerializedName("ads") val adsList: List<EventBannerCellResponse>?,
)
