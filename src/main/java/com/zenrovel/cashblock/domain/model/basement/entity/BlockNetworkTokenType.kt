/*
 * Lists access-token kinds with their string codes, and maps a code back to its kind.
 */
package com.zenrovel.cashblock.domain.model.basement.entity

enum class BlockNetworkTokenType(val value: String) {
    BLOCK_BASIC("basic"),
    BLOCK_BEARER("bearer"),
    LINE_NEWS_BASIC("lineNewsBasic"),
    UNDEFINE("none");

    companion object {
        /**
         * Matching ignores case, and any unrecognised code falls back to UNDEFINE; its own code
         * "none" also lands there through the else branch.
         */
        fun from(value: String): BlockNetworkTokenType {
            return when {
                value.equals("bearer", ignoreCase = true) -> BLOCK_BEARER
                value.equals("basic", ignoreCase = true) -> BLOCK_BASIC
                value.equals("lineNewsBasic", ignoreCase = true) -> LINE_NEWS_BASIC
                else -> UNDEFINE
            }
        }
    }
}
