package com.zenvitec.selberen.benefit.presentation.feed.domain.valueobject

import com.google.gson.annotations.SerializedName

data class FeedTabConfig(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("data")
    val data: FeedRequestData? = null,
    @SerializedName("filters")
    val filters: List<FeedFilterConfig>? = null
) {
    /**
     * The data of the first filter.
     * If there is no filter, it is the data of the tab itself.
     */
    val firstRequestData: FeedRequestData?
        get() = (filters?.getOrNull(0)?.data ?: data)

    /**
     * With no filter name and no filters, this returns the tab's own data. In every other case
     * only a matching filter's data is returned, so a null name with filters present gives the
     * data of an unnamed filter, or null.
     */
    fun getRequestData(filterName: String? = null) = if (filterName == null && filters == null) data else filters?.firstOrNull { filterName == it.name }?.data
}
