/*
 * Wraps a URL string; relativeUrl appends text with no separator, and contains matches by
 * substring.
 */
package com.zenvitec.lib.endpoint

data class ServerUrl(val url: String) {
    fun relativeUrl(str: String): ServerUrl {
        return ServerUrl("$url$str")
    }

    operator fun contains(str: String): Boolean {
        return url.contains(str)
    }
}
