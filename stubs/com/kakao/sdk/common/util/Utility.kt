// Stand-in for the Kakao SDK v2 (com.kakao.sdk, not served here): Utility.parseQuery, which splits a query
// string into its decoded parameters at each '&' and each pair's first '='; what stands before a '?' stays in
// the first key, as the app's callers read it ("party/pa1?from" for "party/pa1?from=Sharing&...").
package com.kakao.sdk.common.util

import java.net.URLDecoder

object Utility {
    fun parseQuery(queries: String?): Map<String, String> {
        if (queries.isNullOrEmpty()) return emptyMap()
        return queries.split('&').filter { it.isNotEmpty() }.associate { pair ->
            val key = pair.substringBefore('=')
            val value = pair.substringAfter('=', "")
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }
    }
}
