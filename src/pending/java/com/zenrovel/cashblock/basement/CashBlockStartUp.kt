/*
 * Runs startup initialization from a ContentProvider's onCreate, which Android calls at process
 * start before Application.onCreate. It first requests roulette and offerwall product
 * initialization, each with a callback that logs the outcome through BlockCore.pixel. It then
 * reads the app id and secret from manifest metadata and initializes BlockCore only when both are
 * present. Every data operation throws, so the provider serves no content.
 */
package com.zenrovel.cashblock.basement

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.zenrovel.cashblock.domain.basement.block.BlockConfigType
import com.zenrovel.cashblock.domain.connect.product.ProductConnector
import com.zenrovel.cashblock.domain.connect.product.ProductConnectorType
import com.zenrovel.cashblock.domain.support.extension.metaDataValue
import com.zenvitec.BlockCore

class CashBlockStartUp : ContentProvider() {
    private val tag = "CashBlockStartUp"
    override fun onCreate(): Boolean {
        // The cast throws ClassCastException if the provider's context is not an Application
        // instance.
        val appContext = context as Application

        // Declared locally so it captures tag; it turns the boolean outcome into a deferred
        // RouletteInitLog message.
        class RouletteInitCallback : (Boolean) -> Unit {
            override fun invoke(initialized: Boolean) {
                BlockCore.pixel.info(source = tag, message = RouletteInitLog(initialized))
            }
        }
        // Product initialization starts before, and regardless of, the credential check below.
        ProductConnector.initializeProduct(
            context = appContext,
            productType = ProductConnectorType.ROULETTE,
            listener = RouletteInitCallback()
        )

        class OfferwallInitCallback : (Boolean) -> Unit {
            override fun invoke(initialized: Boolean) {
                BlockCore.pixel.info(source = tag, message = OfferwallInitLog(initialized))
            }
        }
        ProductConnector.initializeProduct(
            context = appContext,
            productType = ProductConnectorType.OFFERWALL,
            listener = OfferwallInitCallback()
        )

        // orEmpty turns missing metadata into an empty string, so the check below treats absent
        // and empty values alike.
        val appId = appContext.metaDataValue(BlockConfigType.APP_ID.value).orEmpty()
        val appSecret = appContext.metaDataValue(BlockConfigType.APP_SECRET.value).orEmpty()
        // If either value is missing, BlockCore initialization is skipped and nothing is logged.
        if (appId.isNotEmpty() && appSecret.isNotEmpty()) {
            BlockCore.initialize(appContext, appId, appSecret)
            BlockCore.pixel.info(source = tag, message = InitializeLog(appId))
        }
        // Returns true even when BlockCore was skipped, so the provider always counts as loaded.
        return true
    }

    /**
     * This and the remaining overrides exist only to satisfy ContentProvider's abstract members
     * and throw on any call.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        throw UnsupportedOperationException()
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        throw UnsupportedOperationException()
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        throw UnsupportedOperationException()
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        throw UnsupportedOperationException()
    }

    override fun getType(uri: Uri): String {
        throw UnsupportedOperationException()
    }
}
