/*
 * Holds one call's tag, method code, URL, and optional headers and body; XrayQueue reads
 * Authorization from requestHeaders.
 */
package com.zenrovel.cashblock.business.data.behavior.basement.network

import java.util.HashMap

internal data class XrayRequest(
    val requestTag: String,
    val requestMethod: Int,
    val requestUrl: String,
    val requestHeaders: HashMap<String, String>? = null,
    val requestBody: HashMap<String, Any>? = null
)
