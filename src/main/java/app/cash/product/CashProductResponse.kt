/*
 * Describes a cash product's JSON shape as nested data classes: the product holds a unit, the unit
 * holds a list of items, and each item may carry a detail whose bullet package gives a count.
 * Every step down that chain goes through a nullable property, so a reader must null-check each
 * level.
 */
package app.cash.product

import com.google.gson.annotations.SerializedName

/**
 * One cash product as received. Each property reads the key named in its SerializedName annotation, so a
 * property can be renamed without changing the key. Only priceCents is a non-null whole number;
 * every text field may be null.
 */
data class CashProductResponse(
    @SerializedName("code") val code: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("unit") val unit: Unit?,
    @SerializedName("method_type_str") val methodTypeStr: String?,
    @SerializedName("price_cents") val priceCents: Int,
    @SerializedName("price_formatted") val priceFormatted: String?,
    @SerializedName("price_currency") val priceCurrency: String?,
    @SerializedName("price_currency_symbol") val priceCurrencySymbol: String?,
    @SerializedName("price_currency_translated") val priceCurrencyTranslated: String?,
    @SerializedName("promotions") val promotions: List<Any>?,
    @SerializedName("region_code") val regionCode: String?
) {
    /**
     * Unit pairs the item list with an original price, kept apart from the product's own price
     * fields. Inside CashProductResponse, the name Unit means this nested class rather than
     * Kotlin's Unit, and this class is the type of the unit property.
     */
    data class Unit(
        @SerializedName("items") val items: List<Item>?,
        @SerializedName("original_price_cents") val originalPriceCents: Int,
        @SerializedName("original_price_formatted") val originalPriceFormatted: String?,
        @SerializedName("original_price_currency") val originalPriceCurrency: String?,
        @SerializedName("original_price_currency_symbol") val originalPriceCurrencySymbol: String?,
        @SerializedName("original_price_currency_translated") val originalPriceCurrencyTranslated: String?
    ) {
        /**
         * Item is one entry of the unit's list. Unlike the unit's non-null original price cents,
         * quantity is nullable.
         */
        data class Item(
            @SerializedName("detail") val detail: Detail?,
            @SerializedName("name") val name: String?,
            @SerializedName("quantity") val quantity: Int?,
            @SerializedName("type") val type: String?,
            @SerializedName("store") val store: String?,
            @SerializedName("store_code") val storeCode: String?
        ) {
            data class Detail(
                @SerializedName("bullet_package") val bulletPackage: BulletPackage?
            ) {
                /**
                 * The count is nullable, so an absent count is not the same as zero.
                 */
                data class BulletPackage(@SerializedName("count") val count: Int?)
            }
        }
    }
}
