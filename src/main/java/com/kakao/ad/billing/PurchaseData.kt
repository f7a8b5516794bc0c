/*
 * Wraps a purchase JSON string. Malformed input falls back to an empty object, so getProductId
 * returns an empty string instead of throwing.
 */
package com.kakao.ad.billing

import org.json.JSONObject

data class PurchaseData(private val jsonData: String) {
    private val json = try {
        JSONObject(jsonData)
    } catch (t: Throwable) {
        JSONObject()
    }

    fun getProductId(): String {
        return json.optString("productId")
    }

    override fun toString(): String {
        return "Purchase. Json: $jsonData"
    }
}
