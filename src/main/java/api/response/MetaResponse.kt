/*
 * Gson-mapped paging metadata sent next to a result, carrying page position, total count and
 * optional tabs, domain and event banners.
 */
package api.response

import com.lorsatra.remote.legacy.LegacyCategoryItem
import com.lorsatra.remote.model.cell.EventBannerCellResponse
import com.google.gson.annotations.SerializedName

/**
 * Only title carries a default and a nullable type; tabs, domain and eventBanners have no default
 * and may be null, so readers must handle absence.
 */
data class MetaResponse(
    @SerializedName("title") val title: String? = "",
    @SerializedName("next_page") val nextPage: Int = 0,
    @SerializedName("has_next") val hasNext: Boolean = false,
    @SerializedName("has_prev") val hasPrev: Boolean = false,
    @SerializedName("total_count") val totalCount: Int = 0,
    @SerializedName("tabs") val tabs: List<LegacyCategoryItem>?,
    @SerializedName("domain") val domain: String?,
    @SerializedName("event_banner") val eventBanners: List<EventBannerCellResponse>?
)
