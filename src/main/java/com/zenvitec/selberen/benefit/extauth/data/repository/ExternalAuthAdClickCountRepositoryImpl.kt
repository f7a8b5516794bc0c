/*
 * Hands ad-click counting straight to the datasource, with no caching or conversion: one method
 * increments the stored count and the other reads it back.
 */
package com.zenvitec.selberen.benefit.extauth.data.repository

import com.zenvitec.selberen.benefit.extauth.data.ExternalAuthAdClickCountDatasource
import com.zenvitec.selberen.benefit.extauth.domain.repository.ExternalAuthAdClickCountRepository

internal class ExternalAuthAdClickCountRepositoryImpl(
    private val datasource: ExternalAuthAdClickCountDatasource,
) : ExternalAuthAdClickCountRepository {
    override fun incrementAdClickCount() {
        datasource.incrementAdClickCount()
    }

    /**
     * Returns a plain Long rather than an Rx type, so the read runs on the caller's thread.
     */
    override fun loadAdClickCount(): Long {
        return datasource.loadAdClickCount()
    }
}
