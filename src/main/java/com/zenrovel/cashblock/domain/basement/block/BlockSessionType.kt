/*
 * Enumerates session kinds with numeric codes and string values.
 */
package com.zenrovel.cashblock.domain.basement.block

enum class BlockSessionType(val code: Int, val value: String) {
    ROULETTE(1001, "roulette"),
    OFFERWALL(1002, "offerwall"),
    CASH_BOX(1003, "cashbox"),
    FEED_CONTENT(1004, "feedContent"),
    REWARD_CONTENT(1005, "rewardContent"),

    ADCASH(2001, "adcash"),
    LINE_NEWS(2002, "lineNews"),
    ;

    companion object {
        /**
         * Only 1001 and 1002 resolve; every other code, including 1003 for CASH_BOX, yields null.
         */
        fun of(code: Int): BlockSessionType? = when (code) {
            ROULETTE.code -> ROULETTE
            OFFERWALL.code -> OFFERWALL
            else -> null
        }
    }
}
