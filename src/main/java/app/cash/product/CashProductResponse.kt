package app.cash.product

import com.google.gson.annotations.SerializedName as c_2

/**
 * One cash product as received. Each property reads the key named in its c_2 annotation, so a
 * property can be renamed without changing the key. Only priceCents is a non-null whole number;
 * every text field may be null.
 */
data class CashProductResponse(
    @c_2("code") val code: String?,
    @c_2("title") val title: String?,
    @c_2("description") val description: String?,
    @c_2("unit") val unit: Unit?,
    @c_2("method_type_str") val methodTypeStr: String?,
    @c_2("price_cents") val priceCents: Int,
    @c_2("price_formatted") val priceFormatted: String?,
    @c_2("price_currency") val priceCurrency: String?,
    @c_2("price_currency_symbol") val priceCurrencySymbol: String?,
    @c_2("price_currency_translated") val priceCurrencyTranslated: String?,
    @c_2("promotions") val promotions: List<Any>?,
    @c_2("region_code") val regionCode: String?
) {
    /**
     * Inside CashProductResponse the name Unit means this nested class, not kotlin.Unit. Code in
     * this scope that needs kotlin.Unit must write it out in full.
     */
    data class Unit(
        @c_2("items") val items: List<Item>?,
        @c_2("original_price_cents") val originalPriceCents: Int,
        @c_2("original_price_formatted") val originalPriceFormatted: String?,
        @c_2("original_price_currency") val originalPriceCurrency: String?,
        @c_2("original_price_currency_symbol") val originalPriceCurrencySymbol: String?,
        @c_2("original_price_currency_translated") val originalPriceCurrencyTranslated: String?
    ) {
        data class Item(
            @c_2("detail") val detail: Detail?,
            @c_2("name") val name: String?,
            @c_2("quantity") val quantity: Int?,
            @c_2("type") val type: String?,
            @c_2("store") val store: String?,
            @c_2("store_code") val storeCode: String?
        ) {
            data class Detail(
                @c_2("bullet_package") val bulletPackage: BulletPackage?
            ) {
                data class BulletPackage(@c_2("count") val count: Int?)
            }
        }
    }
}
