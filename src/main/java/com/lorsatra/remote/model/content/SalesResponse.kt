/*
 * Describes one sale offer decoded from JSON: its price as integer cents and as preformatted text
 * with currency details, plus discount, unit and the content sources it comes from.
 */
package com.lorsatra.remote.model.content

import com.google.gson.annotations.SerializedName
import app.cash.product.RatioDiscountResponse
import app.cash.product.SalesUnitResponse

/**
 * Only priceCents and hasMultipleSources are primitive non-null types, so Gson leaves them at 0
 * and false when their keys are missing, while every other field may be null.
 */
data class SalesResponse(
    @SerializedName("method_type_str") val methodTypeStr: String?,
    @SerializedName("method_desc") val methodDesc: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("unit") val unit: SalesUnitResponse?,
    @SerializedName("price_cents") val priceCents: Int,
    @SerializedName("price_formatted") val priceFormatted: String?,
    @SerializedName("price_currency") val priceCurrency: String?,
    @SerializedName("price_currency_symbol") val priceCurrencySymbol: String?,
    @SerializedName("price_currency_translated") val priceCurrencyTranslated: String?,
    @SerializedName("discount") val discount: RatioDiscountResponse?,
    @SerializedName("source") val source: ContentSourceResponse?,
    @SerializedName("sources") val sources: List<ContentSourceResponse>?,
    @SerializedName("sources_name_summaries") val sourceNames: ContentSourceNameResponse?,
    @SerializedName("has_multiple_sources") val hasMultipleSources: Boolean,
    @SerializedName("duration") val duration: String?,
    @SerializedName("episode_sale_codes") val episodeSaleCodes: List<String>?,
)
