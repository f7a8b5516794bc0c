/*
 * Maps HTTP verbs to integer codes and names, so a request can store its method as an Int.
 */
package com.zenrovel.cashblock.business.data.behavior.basement.network

internal enum class XrayMethod(val code: Int, val value: String) {
    NONE(-1, "NONE"),
    GET(0, "GET"),
    POST(1, "POST"),
    PUT(2,"PUT"),
    DELETE(3, "DELETE");

    companion object {
        /**
         * Unknown input falls back to NONE, so of(1) gives POST and of(7) gives NONE.
         */
        fun of(code: Int): XrayMethod {
            return entries.find { it.code == code } ?: NONE
        }

        fun of(value: String): XrayMethod {
            return entries.find { it.value == value } ?: NONE
        }
    }
}
