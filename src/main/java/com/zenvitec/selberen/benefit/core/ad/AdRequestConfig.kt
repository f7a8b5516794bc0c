package com.zenvitec.selberen.benefit.core.ad

/**
 * Parameters of one ad request: how many ads (null lets the server decide), which formats, whether
 * the feed is refreshed, and the revenue types and categories to filter by (null for all).
 */
class AdRequestConfig private constructor(builder: Builder) {
    val count: Int? = builder.count
    val supportedTypes: List<AdType> = builder.supportedTypes
    val refresh: Boolean = builder.refresh
    val revenueTypes: Array<String>? = builder.revenueTypes
    val categories: Array<String>? = builder.categories
    val cpsCategories: Array<String>? = builder.cpsCategories

    class Builder {
        var count: Int? = null
        var supportedTypes: List<AdType> = emptyList()
        var refresh: Boolean = false
        var revenueTypes: Array<String>? = null
        var categories: Array<String>? = null
        var cpsCategories: Array<String>? = null

        fun count(count: Int?) = apply { this.count = count }
        fun supportedTypes(supportedTypes: List<AdType>) = apply { this.supportedTypes = supportedTypes }
        fun refresh(refresh: Boolean) = apply { this.refresh = refresh }
        fun revenueTypes(revenueTypes: Array<String>?) = apply { this.revenueTypes = revenueTypes }
        fun categories(categories: Array<String>?) = apply { this.categories = categories }
        fun cpsCategories(cpsCategories: Array<String>?) = apply { this.cpsCategories = cpsCategories }

        fun build(): AdRequestConfig = AdRequestConfig(this)
    }
}
