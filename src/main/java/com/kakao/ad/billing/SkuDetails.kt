/*
 * Exposes the price, currency code and title from a SKU-details JSON string, reading each field
 * from the parsed object when it is accessed.
 */
package com.kakao.ad.billing

import org.json.JSONObject

data class SkuDetails(private val jsonData: String) {
    /**
     * Malformed JSON yields an empty object, so the getters return 0 or empty strings rather than
     * throwing.
     */
    private val json = try {
        JSONObject(jsonData)
    } catch (t: Throwable) {
        JSONObject()
    }

    val priceAmountMicros: Long
            get() = json.optLong("price_amount_micros")

    val priceCurrencyCode: String
            get() = json.optString("price_currency_code")

    val title: String
            get() = json.optString("title")

    private val rewardToken: String =
            json.optString("rewardToken")

    override fun toString(): String {
        return "SkuDetails: $jsonData"
    }
}
