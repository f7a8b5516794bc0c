/*
 * Keeps the last-fetch metadata for each ConfigParams in a process-wide map that lasts until
 * clear() is called.
 */
package com.zenvitec.lib.config.data

import com.zenvitec.lib.config.ConfigParams
import java.util.concurrent.ConcurrentHashMap

class ConfigMetadataMemorySource : ConfigMetadataSource {

    override fun getConfigMetadata(configParams: ConfigParams): ConfigMetadata? = memory[configParams]

    override fun setConfigMetadata(configParams: ConfigParams, configMetadata: ConfigMetadata) {
        memory[configParams] = configMetadata
    }

    companion object {
        /**
         * The map lives in the companion, so every instance shares it. Keys compare by data-class
         * equality, so params that differ in any field, such as ifa, get separate entries.
         */
        private val memory: MutableMap<ConfigParams, ConfigMetadata> by lazy {
            ConcurrentHashMap<ConfigParams, ConfigMetadata>()
        }

        fun clear() {
            memory.clear()
        }
    }
}
