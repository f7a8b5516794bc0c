/*
 * Closed result type: Success holds the reply text, and Failure holds a code with an optional
 * reason and JSON body, so a when covering both needs no else branch.
 */
package com.zenrovel.cashblock.business.data.behavior.basement.network

import java.util.HashMap

import org.json.JSONObject

sealed class NetworkResponse {
    data class Success(
        val code: Int,
        val headers: HashMap<String, String>? = null,
        val body: String
    ) : NetworkResponse()

    data class Failure(
        val code: Int,
        val headers: HashMap<String, String>? = null,
        val reason: String? = null,
        val body: JSONObject? = null
    ) : NetworkResponse()
}
