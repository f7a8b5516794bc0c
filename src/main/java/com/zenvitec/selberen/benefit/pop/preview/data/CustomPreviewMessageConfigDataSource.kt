/*
 * Defines how the custom preview message config is loaded from and saved to local storage, fetched
 * for a unit id with an asynchronous callback, and deleted.
 */
package com.zenvitec.selberen.benefit.pop.preview.data

import com.zenvitec.selberen.benefit.pop.preview.domain.model.CustomPreviewMessageConfig

interface CustomPreviewMessageConfigDataSource {
    fun loadConfig(): CustomPreviewMessageConfig?
    fun saveConfig(customPreviewMessageConfig: CustomPreviewMessageConfig)
    fun fetchConfig(unitId: String, onUpdatedListener: OnFetchedListener)
    fun deleteConfig()

    interface OnFetchedListener {
        // A successful fetch can still deliver a null config.
        fun onSuccess(customPreviewMessageConfig: CustomPreviewMessageConfig?)
        fun onFail()
    }
}
