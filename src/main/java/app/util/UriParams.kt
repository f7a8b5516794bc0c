/*
 * Flattens a URI's decoded query parameters into a key=value&key=value string and splits such a
 * string back into a map.
 */
package app.util

import android.net.Uri

object UriParams {
    fun fromUriToUrlParameter(uri: Uri): String {
        val queryParams = mutableMapOf<String, String>()

        uri.queryParameterNames.forEach { key ->
            val value = uri.getQueryParameter(key) ?: ""
            queryParams[key] = value
        }
        return queryParams.map { queryParam ->
            "${queryParam.key}=${queryParam.value}"
        }.joinToString(separator = "&")
    }
    /**
     * Splits on & and then on the first =; a piece without = maps to itself as both key and value,
     * and later duplicate keys win.
     */
    fun parseParameter(urlParameter: String): Map<String, String> {
        return urlParameter.split("&").map { urlParam ->
            val p = urlParam.substringBefore("=")
            val v = urlParam.substringAfter("=")
            p to v
        }.toMap()
    }
}
