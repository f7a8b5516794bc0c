package com.zenrovel.cashblock.domain.model.basement.entity

/**
 * [BlockTokenType] 은 토큰 타입을 구분하는 데 사용됩니다.
 *
 * @property value value is 'basic', 'bearer', 'none'
 */
internal enum class BlockTokenType(val value: String) {
    BASIC("basic"),
    BEARER("bearer"),
    NONE("none");

    companion object {
        fun from(value: String): BlockTokenType = run {
            when {
                // Case-insensitive, e.g. "Bearer" maps to BEARER; any unmatched string, including
                // empty, falls back to NONE.
                value.equals(other = BEARER.value, ignoreCase = true) -> BEARER
                value.equals(other = BASIC.value, ignoreCase = true) -> BASIC
                else -> NONE
            }
        }
    }
}
