/*
 * Keeps one CustomPreviewMessageConfig in the DataStore under a fixed key, so save, load and
 * delete all act on the same entry. It serves only the local side of
 * CustomPreviewMessageConfigDataSource and leaves network fetching to the remote source.
 */
package com.zenvitec.selberen.benefit.pop.preview.data.source.local

import com.zenvitec.selberen.benefit.core.io.DataStore
import com.zenvitec.selberen.benefit.pop.preview.data.CustomPreviewMessageConfigDataSource
import com.zenvitec.selberen.benefit.pop.preview.domain.model.CustomPreviewMessageConfig

class CustomPreviewMessageConfigLocalDataSource(val dataStore: DataStore) : CustomPreviewMessageConfigDataSource {

    private val key: String = "com.zenvitec.selberen.benefit.pop.KEY_CUSTOM_PREVIEW_MESSAGE_CONFIG"

    override fun fetchConfig(
        unitId: String,
        onUpdatedListener: CustomPreviewMessageConfigDataSource.OnFetchedListener
    ) {
        // Always throws, because the local store has no fetch path and callers must send
        // fetchConfig to the remote source.
        throw IllegalStateException("Can't fetchConfig")
    }

    override fun saveConfig(customPreviewMessageConfig: CustomPreviewMessageConfig) {
        dataStore[key] = customPreviewMessageConfig
    }

    override fun loadConfig(): CustomPreviewMessageConfig? {
        return dataStore[key, CustomPreviewMessageConfig::class.java]
    }

    override fun deleteConfig() {
        dataStore.delete(key)
    }
}
