/*
 * Request description with map-shaped headers and body; unlike NetworkQueueRequest, its tag is
 * required.
 */
package com.zenrovel.cashblock.business.data.behavior.basement.network

import java.util.HashMap

data class NetworkRequest(
    val requestTag: String,
    val requestMethod: Int,
    val requestUrl: String,
    val requestHeaders: HashMap<String, String>? = null,
    val requestBody: HashMap<String, Any>? = null
)
