/*
 * Turns a text flag into a privacy UI visibility state, where only exact lowercase "true" or
 * "false" match.
 */
package com.zenvitec.selberen.benefit.privacy.data

enum class PrivacyPolicyUiState {
    VISIBLE,
    INVISIBLE,
    UNKNOWN;

    companion object {
        fun map(value: String) = when (value) {
            "true" -> VISIBLE
            "false" -> INVISIBLE
            else -> UNKNOWN
        }
    }
}
