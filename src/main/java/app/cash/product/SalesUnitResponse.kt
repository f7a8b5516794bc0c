/*
 * Gson fills these nested data classes from a JSON sales unit: the outer object carries a title,
 * original price fields and an items summary, and each element of its items array becomes a
 * ContentInfo with an optional Target and Detail.
 */
package app.cash.product

import com.google.gson.annotations.SerializedName

data class SalesUnitResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("original_price_cents") val originalPriceCents: Int,
    @SerializedName("original_price_currency") val originalPriceCurrency: String?,
    @SerializedName("original_price_currency_symbol") val originalPriceCurrencySymbol: String?,
    @SerializedName("original_price_formatted") val originalPriceFormatted: String?,
    @SerializedName("original_price_currency_translated") val originalPriceCurrencyTranslated: String?,
    @SerializedName("items_summary") val itemsSummary: String?,
    @SerializedName("items") val contentInfoList: List<ContentInfo>?,
) {
    data class ContentInfo(
        @SerializedName("type") val type: String?,
        @SerializedName("target") val target: Target?,
        @SerializedName("detail") val detail: Detail?,
    ) {
        data class Target(
            @SerializedName("type") val type: String?,
            @SerializedName("code") val code: String?,
        )

        data class Detail(
            @SerializedName("source_kind") val sourceKind: String?,
        )
    }
}
