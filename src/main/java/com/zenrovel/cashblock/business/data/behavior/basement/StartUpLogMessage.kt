/*
 * Supplies the text logged when the startup provider's onCreate runs.
 */
package com.zenrovel.cashblock.business.data.behavior.basement

internal object StartUpLogMessage : () -> String {
    override fun invoke(): String {
        return "DataContractInitProvider -> onCreate -> initialize"
    }
}
