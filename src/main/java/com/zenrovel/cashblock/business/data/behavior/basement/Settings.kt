/*
 * Holds the shared logger and the single BehaviorProperty instance for this package.
 * retrieveProperties reads the host app's versions, package name and meta values, then writes them
 * in one updateProperty call, and it logs failures instead of throwing them.
 */
package com.zenrovel.cashblock.business.data.behavior.basement

import android.app.Application
import com.zenrovel.cashblock.domain.basement.block.BlockConfigType
import com.zenrovel.cashblock.domain.support.extension.getHostAppVersionCode
import com.zenrovel.cashblock.domain.support.extension.getHostAppVersionName
import com.zenrovel.cashblock.domain.support.extension.getHostPackageName
import com.zenrovel.cashblock.domain.support.extension.metaString
import com.zenrovel.cashblock.library.pixel.Pixelog

internal object Settings {

    /**
     * Created on first access through PixelLogFactory.
     */
    val pixel: Pixelog by lazy(PixelLogFactory)
    val property: BehaviorProperty = BehaviorProperty()

    fun retrieveProperties(application: Application) {
        runCatching {
            val appVersionCode: String? = getHostAppVersionCode(application)
            val appVersionName: String? = getHostAppVersionName(application)
            val appPackageName: String? = getHostPackageName(application)
            // Falls back to LIVE when the meta value is missing or its conversion yields null, so
            // hostType is never null here.
            val hostType: BehaviorEnvironmentType? = metaString(
                application, BlockConfigType.CONFIG_HOST_TYPE.value
            )?.let {
                BehaviorEnvironmentType.from(it)
            } ?: BehaviorEnvironmentType.LIVE

            // The same fallback applies, with GOOGLE as the default.
            val marketType: BehaviorMarketType? = metaString(
                application, BlockConfigType.CONFIG_MARKET_TYPE.value
            )?.let {
                BehaviorMarketType.from(it)
            } ?: BehaviorMarketType.GOOGLE
            // Host and market are always passed non-null, so they always overwrite. Version and
            // package fields keep their previous values when their lookups return null.
            property.updateProperty(
                appHostType = hostType,
                appMarketType = marketType,
                appVersionCode = appVersionCode,
                appVersionName = appVersionName,
                appPackageName = appPackageName
            )
        }.onFailure {
            pixel.error(it, "Business:Data:Behavior:Basement::Settings")
        }
    }
}
