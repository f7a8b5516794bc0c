/*
 * Cuts a string to endIndex characters plus "...", so "abcdef" with 3 gives "abc...". Shorter
 * strings come back unchanged, and null becomes empty.
 */
package com.zenvitec.selberen.benefit.utils

internal object StringUtils {
    @JvmStatic
    fun ellipsis(origin: String?, endIndex: Int): String {
        origin?.let {
            return if (it.length > endIndex) "${it.substring(0, endIndex)}..." else it
        }

        return ""
    }
}
