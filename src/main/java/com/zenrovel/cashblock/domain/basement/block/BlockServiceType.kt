/*
 * Block service kinds, each with a numeric code and a lowercase string. The two overloads of `of`
 * look a kind up by either one. They return null when nothing matches, and the string match is
 * case-sensitive.
 */
package com.zenrovel.cashblock.domain.basement.block

enum class BlockServiceType(val code: Int, val value: String) {
    ROULETTE(1000, "roulette"),
    OFFERWALL(2000, "offerwall");

    companion object {
        fun of(code: Int): BlockServiceType? = when (code) {
            ROULETTE.code -> ROULETTE
            OFFERWALL.code -> OFFERWALL
            else -> null
        }

        fun of(value: String): BlockServiceType? = when (value) {
            ROULETTE.value -> ROULETTE
            OFFERWALL.value -> OFFERWALL
            else -> null
        }
    }
}
