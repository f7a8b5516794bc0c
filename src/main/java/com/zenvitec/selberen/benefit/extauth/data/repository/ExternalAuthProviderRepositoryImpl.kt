package com.zenvitec.selberen.benefit.extauth.data.repository

import com.zenvitec.selberen.benefit.extauth.data.ExternalAuthProviderDatasource
import com.zenvitec.selberen.benefit.extauth.domain.model.ExternalAuthProvider
import com.zenvitec.selberen.benefit.extauth.domain.repository.ExternalAuthProviderRepository
import io.reactivex.Single
import com.zenvitec.selberen.benefit.extauth.data.model.ExternalAuthProvider as ExternalAuthProviderData

/**
 * The provider list comes from the server; the current provider is kept on the device.
 */
internal class ExternalAuthProviderRepositoryImpl(
    private val remoteDatasource: ExternalAuthProviderDatasource,
    private val localDatasource: ExternalAuthProviderDatasource,
) : ExternalAuthProviderRepository {
    override fun getAuthProviders(returnUrl: String): Single<List<ExternalAuthProvider>> =
        remoteDatasource.getAuthProviders(returnUrl).map { providers -> providers.map { it.toDomain() } }

    override fun loadCurrentAuthProvider(): ExternalAuthProvider? =
        localDatasource.loadCurrentAuthProvider()?.toDomain()

    override fun resetCurrentAuthProvider() {
        localDatasource.resetCurrentAuthProvider()
    }

    override fun saveCurrentAuthProvider(provider: ExternalAuthProvider) {
        localDatasource.saveCurrentAuthProvider(provider.toData())
    }

    private fun ExternalAuthProviderData.toDomain() =
        ExternalAuthProvider(id, name, pointName, pointUnit, authUrl, iconUrl)

    private fun ExternalAuthProvider.toData() =
        ExternalAuthProviderData(id, name, pointName, pointUnit, authUrl, iconUrl)
}
