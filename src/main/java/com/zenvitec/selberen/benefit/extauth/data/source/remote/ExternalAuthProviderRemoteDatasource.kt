package com.zenvitec.selberen.benefit.extauth.data.source.remote

import com.zenvitec.selberen.benefit.extauth.data.ExternalAuthProviderDatasource
import com.zenvitec.selberen.benefit.extauth.data.model.ExternalAuthProvider
import io.reactivex.Single

/**
 * The server's list of providers; the current provider is kept on the device only, so the other
 * calls belong to ExternalAuthProviderLocalDatasource.
 */
internal class ExternalAuthProviderRemoteDatasource(val api: ExternalAuthServiceApi) : ExternalAuthProviderDatasource {
    override fun getAuthProviders(returnUrl: String): Single<List<ExternalAuthProvider>> = api.getAuthProviders(returnUrl)

    override fun loadCurrentAuthProvider(): ExternalAuthProvider? =
        throw UnsupportedOperationException("the current provider is stored locally")

    override fun resetCurrentAuthProvider() {
        throw UnsupportedOperationException("the current provider is stored locally")
    }

    override fun saveCurrentAuthProvider(provider: ExternalAuthProvider) {
        throw UnsupportedOperationException("the current provider is stored locally")
    }
}
