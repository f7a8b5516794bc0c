/*
 * Models a call's outcome as Success with a string body, or Failure with an optional reason and
 * JSON body.
 */
package com.zenrovel.cashblock.business.data.behavior.basement.network

import java.util.HashMap
import org.json.JSONObject

internal sealed class XrayResponse {
    data class Success(
        val code: Int,
        val headers: HashMap<String, String>? = null,
        val body: String
    ) : XrayResponse()

    data class Failure(
        val code: Int,
        val headers: HashMap<String, String>? = null,
        val reason: String? = null,
        val body: JSONObject? = null,
    ) : XrayResponse()
}
