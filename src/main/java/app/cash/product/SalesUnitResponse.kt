package app.cash.product

import com.google.gson.annotations.SerializedName as c_2

data class SalesUnitResponse(
    @c_2("title") val title: String?,
    @c_2("original_price_cents") val originalPriceCents: Int,
    @c_2("original_price_currency") val originalPriceCurrency: String?,
    @c_2("original_price_currency_symbol") val originalPriceCurrencySymbol: String?,
    @c_2("original_price_formatted") val originalPriceFormatted: String?,
    @c_2("original_price_currency_translated") val originalPriceCurrencyTranslated: String?,
    @c_2("items_summary") val itemsSummary: String?,
    @c_2("items") val contentInfoList: List<ContentInfo>?,
) {
    /**
     * The JSON key "items" maps to contentInfoList, so renaming the Kotlin property leaves the
     * wire format unchanged.
     */
    data class ContentInfo(
        @c_2("type") val type: String?,
        @c_2("target") val target: Target?,
        @c_2("detail") val detail: Detail?,
    ) {
        data class Target(
            @c_2("type") val type: String?,
            @c_2("code") val code: String?,
        )

        data class Detail(
            @c_2("source_kind") val sourceKind: String?,
        )
    }
}
