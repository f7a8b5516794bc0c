/*
 * Maps the integer product codes 100 and 101 to roulette and offerwall; any other value gives
 * null.
 */
package com.zenrovel.cashblock.domain.basement.block

enum class BlockProductType(val value: Int) {
    ROULETTE(100),
    OFFERWALL(101);

    companion object {
        fun from(value: Int): BlockProductType? = when (value) {
            100 -> ROULETTE
            101 -> OFFERWALL
            else -> null
        }
    }
}
