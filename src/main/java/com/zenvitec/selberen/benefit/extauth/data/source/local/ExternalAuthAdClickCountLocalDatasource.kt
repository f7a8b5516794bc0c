/*
 * Keeps a running count as a Long in the DataStore under one fixed key; reads treat a missing
 * value as zero, incrementing reads and then writes, and resetting deletes the entry.
 */
package com.zenvitec.selberen.benefit.extauth.data.source.local

import com.zenvitec.selberen.benefit.core.io.DataStore
import com.zenvitec.selberen.benefit.extauth.data.ExternalAuthAdClickCountDatasource

internal class ExternalAuthAdClickCountLocalDatasource(private val dataStore: DataStore) : ExternalAuthAdClickCountDatasource {
    companion object {
        private const val AD_CLICK_COUNT = "com.zenvitec.selberen.benefit.extauth.data.source.local.AD_CLICK_COUNT"
    }

    override fun loadAdClickCount() = dataStore.get(AD_CLICK_COUNT, java.lang.Long.TYPE) ?: 0L

    /**
     * Because a missing entry reads as 0, the first call on an empty store writes 1.
     */
    override fun incrementAdClickCount() {
        val nextCount = loadAdClickCount() + 1
        dataStore.set(AD_CLICK_COUNT, nextCount)
    }

    override fun resetAdClickCount() {
        dataStore.delete(AD_CLICK_COUNT)
    }
}
