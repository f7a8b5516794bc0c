package com.zenvitec.selberen.benefit.extauth.data

import com.zenvitec.selberen.benefit.extauth.data.model.ExternalAuthProvider
import io.reactivex.Single

/**
 * The providers the server offers, and the provider the user logged in with last.
 */
internal interface ExternalAuthProviderDatasource {
    fun getAuthProviders(returnUrl: String): Single<List<ExternalAuthProvider>>

    fun loadCurrentAuthProvider(): ExternalAuthProvider?

    fun resetCurrentAuthProvider()

    fun saveCurrentAuthProvider(provider: ExternalAuthProvider)
}
