package com.zenvitec.selberen.benefit.presentation.feed.domain.valueobject

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class FeedRemoteConfig(
    @SerializedName("auto_loading")
    @get:JvmName("isAutoLoadingEnabled")
    val autoLoadingEnabled: Boolean,
    @SerializedName("data")
    val data: FeedRequestData? = null,
    @SerializedName("filters")
    val filters: List<FeedFilterConfig>? = null,
    @SerializedName("tabs")
    val tabs: List<FeedTabConfig>? = null,
) {
    /**
     * The first request data of each tab, or, without tabs, the data of the first filter
     * (falling back to [data]).
     */
    val allRequestData: List<FeedRequestData?>
        get() = tabs?.map { it.firstRequestData } ?: listOf(filters?.getOrNull(0)?.data ?: data)

    /**
     * An out-of-range or absent tab falls back to the top-level filters; returns an empty list
     * when neither exists.
     */
    fun getFilterNames(tabIndex: Int): List<String> {
        val tab = tabs?.getOrNull(tabIndex)
        return (tab?.filters ?: filters)?.mapNotNull { it.name } ?: emptyList()
    }

    fun getRequestData(
        tabIndex: Int,
        filterName: String? = null,
    ): FeedRequestData? =
        if (tabIndex == 0 && tabs == null) {
            when {
                // Once filters exist, a null filterName matches only a filter with a null name and
                // never falls back to data.
                filterName != null || filters != null -> filters?.firstOrNull { filterName == it.name }?.data
                else -> data
            }
        } else {
            tabs?.getOrNull(tabIndex)?.getRequestData(filterName)
        }

    /**
     * Without tabs this yields one null entry, so there is always at least one page.
     */
    val tabNames: List<String?>
        get() = if (tabs.isNullOrEmpty()) listOf(null) else tabs.map { it.name }

    fun isFilterUiEnabled(tabIndex: Int) = getFilterNames(tabIndex).isNotEmpty()

    // if there are more than 1 tab or exactly 1 tab but with name, show tab list view
    val isTabUiEnabled: Boolean
        get() =
            if (tabs.isNullOrEmpty()) {
                false
            } else {
                // A single tab with a null or empty name shows no tab bar.
                tabs.size > 1 || (tabs.size == 1 && !TextUtils.isEmpty(tabs[0].name))
            }
}
