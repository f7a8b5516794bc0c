package com.zenvitec.selberen.benefit.extauth.domain.repository

import com.zenvitec.selberen.benefit.extauth.domain.model.ExternalAuthProvider
import io.reactivex.Single

interface ExternalAuthProviderRepository {
    fun getAuthProviders(returnUrl: String): Single<List<ExternalAuthProvider>>

    fun loadCurrentAuthProvider(): ExternalAuthProvider?

    fun resetCurrentAuthProvider()

    fun saveCurrentAuthProvider(provider: ExternalAuthProvider)
}
