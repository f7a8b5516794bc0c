package com.zenvitec.lib.config.data

import com.zenvitec.lib.config.ConfigParams

/** When each config (by its params) was last fetched. */
interface ConfigMetadataSource {
    fun getConfigMetadata(configParams: ConfigParams): ConfigMetadata?

    fun setConfigMetadata(configParams: ConfigParams, configMetadata: ConfigMetadata)
}
