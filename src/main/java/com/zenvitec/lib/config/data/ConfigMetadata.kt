/*
 * Records when a config was fetched and reports it outdated once CONFIG_UPDATE_INTERVAL has
 * passed.
 */
package com.zenvitec.lib.config.data

data class ConfigMetadata(private val lastUpdated: Long = System.currentTimeMillis()) {
    fun isOutdated(): Boolean = lastUpdated < (System.currentTimeMillis() - CONFIG_UPDATE_INTERVAL)

    companion object {
        // Six hours in milliseconds is 6*60*60*1000 = 21,600,000, which fits in an Int.
        const val CONFIG_UPDATE_INTERVAL = 6 * 60 * 60 * 1000
    }
}
