/*
 * Supplies fixed request headers: a JSON content type, plus the identifier given at construction
 * under Buzz-UUId. Each call returns a fresh map.
 */
package com.zenvitec.bi

class DefaultHeaderBuilder(private val buzzUUId: String): HeadersBuilder {
    companion object {
        const val BUZZ_HEADER_BUZZ_UUID = "Buzz-UUId"
        const val BUZZ_HEADER_CONTENT_TYPE = "Content-Type"
    }

    override fun getHeaders(): Map<String, String> {
        val hashMap = mutableMapOf<String, String>()
        hashMap[BUZZ_HEADER_CONTENT_TYPE] = "application/json"
        hashMap[BUZZ_HEADER_BUZZ_UUID] = buzzUUId
        return hashMap
    }
}
