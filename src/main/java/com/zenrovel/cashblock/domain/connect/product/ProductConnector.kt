/*
 * Routes each product operation to the module for a given ProductConnectorType, logging the call
 * first. Each operation asks ProductConnectFactory for a new connector, so nothing is cached and
 * every call repeats the reflective lookup. When no connector can be built, the caller's callback
 * still runs at once: plain callbacks are called directly and Boolean ones receive false, so
 * callers are not left waiting when the module is absent.
 */
package com.zenrovel.cashblock.domain.connect.product

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.zenrovel.cashblock.domain.basement.block.BlockSessionType

internal object ProductConnector {
    private const val SourceName = "ProductConnector"
    private fun makeProductConnector(connectorType: ProductConnectorType): IProductConnect? {
        return ProductConnectFactory.makeProductConnector(connectorType = connectorType)
    }

    fun clearSession(context: Context, connectorType: ProductConnectorType, callback: () -> Unit) {
        Settings.pixel.info(source = SourceName) {
            "clearSession(${connectorType.name})"
        }
        // With no connector, callback runs synchronously on the calling thread before this method
        // returns.
        when (val processor = makeProductConnector(connectorType = connectorType)) {
            null -> callback()
            else -> processor.clearSession(context, callback)
        }
    }

    fun hasConnector(connectorType: ProductConnectorType): Boolean {
        Settings.pixel.info(source = SourceName) {
            "hasConnector(${connectorType.name})"
        }
        return ProductConnectFactory.hasConnector(connectorType = connectorType)
    }

    /**
     * The non-null extra is passed to the connector's nullable parameter. connected defaults to a
     * no-op and receives false here when the module cannot be built.
     */
    fun landingProduct(
        activity: Activity,
        connectorType: ProductConnectorType,
        blockSessionType: BlockSessionType,
        extra: Bundle,
        connected: (Boolean) -> Unit = {}
    ) {
        Settings.pixel.info(source = SourceName) {
            "landingProduct(${connectorType.name})"
        }
        when (val processor = makeProductConnector(connectorType = connectorType)) {
            null -> connected(false)
            else -> processor.landingProduct(activity, extra, blockSessionType, connected)
        }
    }

    fun launchProduct(
        activity: Activity,
        connectorType: ProductConnectorType,
        blockSessionType: BlockSessionType,
        connected: (Boolean) -> Unit = {}
    ) {
        Settings.pixel.info(source = SourceName) {
            "launchProduct(${connectorType.name})"
        }
        when (val processor = makeProductConnector(connectorType = connectorType)) {
            null -> connected(false)
            else -> processor.launchProduct(activity, blockSessionType, connected)
        }
    }

    /**
     * Same fallback as clearSession: a missing module still completes the callback.
     */
    fun logout(context: Context, connectorType: ProductConnectorType, callback: () -> Unit) {
        Settings.pixel.info(source = SourceName) {
            "logout(${connectorType.name})"
        }
        when (val processor = makeProductConnector(connectorType = connectorType)) {
            null -> callback()
            else -> processor.logout(context, callback)
        }
    }
}
