/*
 * Persists one account id string in the injected DataStore under a single fixed key, so loading,
 * saving and resetting all act on the same entry, and each save replaces whatever value was stored
 * before.
 */
package com.zenvitec.selberen.benefit.extauth.data.source.local

import com.zenvitec.selberen.benefit.core.io.DataStore
import com.zenvitec.selberen.benefit.extauth.data.ExternalAuthAccountIdDatasource

internal class ExternalAuthAccountIdLocalDatasource(private val dataStore: DataStore) : ExternalAuthAccountIdDatasource {
    override fun loadAccountId(): String? {
        return dataStore.get(KEY_ACCOUNT_ID, String::class.java)
    }

    override fun resetAccountId() {
        dataStore.delete(KEY_ACCOUNT_ID)
    }

    override fun saveAccountId(accountId: String) {
        dataStore.set(KEY_ACCOUNT_ID, accountId)
    }

    companion object {
        private const val KEY_ACCOUNT_ID = "com.zenvitec.selberen.benefit.extauth.data.source.local.KEY_ACCOUNT_ID"
    }
}
