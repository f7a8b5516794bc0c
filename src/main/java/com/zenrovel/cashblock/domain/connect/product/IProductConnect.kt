/*
 * Defines the contract that a loadable product module implements: clearing sessions, logging out,
 * launching and landing, each finishing through a completion callback. It also gives a default
 * availability check, which resolves the class name derived from connectorType, treats any throw
 * as absent and logs the outcome.
 */
package com.zenrovel.cashblock.domain.connect.product

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.zenrovel.cashblock.domain.basement.block.BlockSessionType

internal interface IProductConnect {

    val connectorType: ProductConnectorType

    fun hasConnector(): Boolean {
        val connectorName = ProductConnectorType.getConnectorName(type = this.connectorType)
        var success = true
        // Any Throwable from the lookup, not only ClassNotFoundException, sets success to false.
        runCatching { Class.forName(connectorName) }.getOrElse { success = false }
        Settings.pixel.info(source = this.connectorType.name) {
            """
            Connector::hasConnector {
            |   connectorName: ${this.connectorType.name},
            |   success: ${success}"
            }    
            """.trimIndent()
        }
        return success
    }

    fun clearSession(context: Context, completion: () -> Unit)

    fun logout(context: Context, completion: () -> Unit)

    fun launchProduct(activity: Activity, blockSessionType: BlockSessionType, completion: (Boolean) -> Unit)

    fun landingProduct(
        activity: Activity,
        extra: Bundle?,
        blockSessionType: BlockSessionType,
        completion: (Boolean) -> Unit
    )

}
