/*
 * Names the product modules that can be loaded and maps session types and module names onto them.
 */
package com.zenrovel.cashblock.domain.connect.product

import com.zenrovel.cashblock.domain.basement.block.BlockSessionType

/**
 * productName is the package segment inserted into the connector class name.
 */
internal enum class ProductConnectorType(private val productName: String) {
    ROULETTE("roulette"),
    OFFERWALL("offerwall");

    companion object {
        /**
         * Only the ROULETTE and OFFERWALL session types map to a connector, and any other value
         * yields null.
         */
        fun from(blockSessionType: BlockSessionType): ProductConnectorType? {
            return when (blockSessionType) {
                BlockSessionType.ROULETTE -> ROULETTE
                BlockSessionType.OFFERWALL -> OFFERWALL
                else -> null
            }
        }

        fun getConnectorName(type: ProductConnectorType): String {
            // For example ROULETTE yields "com.zenrovel.cashblock.roulette.Connector"; renaming
            // productName changes the class looked up.
            return "com.zenrovel.cashblock.%s.Connector".format(type.productName)
        }
    }
}
