/*
 * Caches one session string in the DataStore under a fixed key. cacheSession overwrites any
 * earlier value, loadSession returns the stored value or null, and resetSession deletes the entry;
 * the three methods share only that key.
 */
package com.zenvitec.selberen.benefit.extauth.data.source.local

import com.zenvitec.selberen.benefit.core.io.DataStore
import com.zenvitec.selberen.benefit.extauth.data.ExternalAuthSessionDatasource

internal class ExternalAuthSessionLocalDatasource(private val dataStore: DataStore) : ExternalAuthSessionDatasource {
    override fun cacheSession(session: String) {
        dataStore.set(KEY_SESSION, session)
    }

    override fun loadSession(): String? {
        return dataStore.get(KEY_SESSION, String::class.java)
    }

    override fun resetSession() {
        dataStore.delete(KEY_SESSION)
    }

    companion object {
        private const val KEY_SESSION = "com.zenvitec.selberen.benefit.extauth.data.source.local.KEY_SESSION"
    }
}
