package com.lorsatra.remote.model.content

import com.google.gson.annotations.SerializedName as c_2
import app.cash.product.RatioDiscountResponse
import app.cash.product.SalesUnitResponse

/**
 * Price is carried as integer cents in priceCents; priceFormatted is a ready display string, so no
 * arithmetic is needed to show it.
 */
data class SalesResponse(
    @c_2("method_type_str") val methodTypeStr: String?,
    @c_2("method_desc") val methodDesc: String?,
    @c_2("code") val code: String?,
    @c_2("unit") val unit: SalesUnitResponse?,
    @c_2("price_cents") val priceCents: Int,
    @c_2("price_formatted") val priceFormatted: String?,
    @c_2("price_currency") val priceCurrency: String?,
    @c_2("price_currency_symbol") val priceCurrencySymbol: String?,
    @c_2("price_currency_translated") val priceCurrencyTranslated: String?,
    @c_2("discount") val discount: RatioDiscountResponse?,
    @c_2("source") val source: ContentSourceResponse?,
    @c_2("sources") val sources: List<ContentSourceResponse>?,
    @c_2("sources_name_summaries") val sourceNames: ContentSourceNameResponse?,
    @c_2("has_multiple_sources") val hasMultipleSources: Boolean,
    @c_2("duration") val duration: String?,
    @c_2("episode_sale_codes") val episodeSaleCodes: List<String>?,
)
