/*
 * Maps the domain's block service kinds onto the string identifiers used by the interact layer,
 * through the of factory.
 */
package com.zenrovel.cashblock.business.data.interact.basement

import com.zenrovel.cashblock.domain.basement.block.BlockServiceType

internal enum class InteractServiceType(val value: String) {
    ROULETTE(value = "roulette"),
    OFFERWALL(value = "offerwall"),
    ADCASH(value = "adcash");

    companion object {
        /**
         * Only ROULETTE and OFFERWALL are mapped, so of never returns ADCASH.
         */
        fun of(blockServiceType: BlockServiceType): InteractServiceType {
            return when (blockServiceType) {
                BlockServiceType.ROULETTE -> ROULETTE
                BlockServiceType.OFFERWALL -> OFFERWALL
            }
        }
    }
}
