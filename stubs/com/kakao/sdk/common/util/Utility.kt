// Stand-in for the Kakao SDK v2 (com.kakao.sdk, not served here): Utility.parseQuery, which splits a URL
// query string (a full URL's query part, or the query itself) into its decoded parameters.
package com.kakao.sdk.common.util

import java.net.URLDecoder

object Utility {
    fun parseQuery(queries: String?): Map<String, String> {
        if (queries.isNullOrEmpty()) return emptyMap()
        val query = queries.substringAfter('?', queries).substringBefore('#')
        return query.split('&').filter { it.isNotEmpty() }.associate { pair ->
            val key = pair.substringBefore('=')
            val value = pair.substringAfter('=', "")
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }
    }
}
