/*
 * Stores the current external auth provider in the DataStore as a Gson JSON string under one key.
 * Each load first checks a second key for an older plain string marker and converts it into that
 * JSON form. Saving and resetting touch only the JSON key, while loading may write to both keys.
 * Fetching the provider list is not supported here and throws.
 */
package com.zenvitec.selberen.benefit.extauth.data.source.local

import com.zenvitec.selberen.benefit.core.io.DataStore
import com.zenvitec.selberen.benefit.extauth.data.ExternalAuthProviderDatasource
import com.zenvitec.selberen.benefit.extauth.data.model.ExternalAuthProvider
import com.google.gson.Gson
import io.reactivex.Single

internal class ExternalAuthProviderLocalDatasource(private val dataStore: DataStore) : ExternalAuthProviderDatasource {
    override fun getAuthProviders(returnUrl: String): Single<List<ExternalAuthProvider>> {
        throw UnsupportedOperationException()
    }

    override fun loadCurrentAuthProvider(): ExternalAuthProvider? {
        // Moves a provider stored under the legacy key to the current key.
        if (dataStore.get(KEY_PROVIDER, String::class.java) == "naverpay") {
            val legacyAuthProvider = ExternalAuthProvider(
                "naverpay",
                "네이버페이",
                "네이버페이 포인트",
                "원",
                "",
                "https://cdn.example/prod/naverpay-v210407.png",
            )
            // This overwrites any JSON already stored under the current key before the old key is
            // deleted, so the read below returns the migrated provider.
            saveCurrentAuthProvider(legacyAuthProvider)

            dataStore.delete(KEY_PROVIDER)
        }

        val json = dataStore.get(KEY_AUTH_PROVIDER, String::class.java)
        // A missing entry yields null, and a new Gson instance is created for each parse.
        return if (json != null) Gson().fromJson(json, ExternalAuthProvider::class.java) else null
    }

    override fun resetCurrentAuthProvider() {
        dataStore.delete(KEY_AUTH_PROVIDER)
    }

    override fun saveCurrentAuthProvider(provider: ExternalAuthProvider) {
        dataStore.set(KEY_AUTH_PROVIDER, Gson().toJson(provider))
    }

    companion object {
        private const val KEY_PROVIDER = "com.zenvitec.selberen.benefit.extauth.data.source.local.KEY_PROVIDER"
        private const val KEY_AUTH_PROVIDER = "com.zenvitec.selberen.benefit.extauth.data.source.local.KEY_AUTH_PROVIDER"
    }
}
