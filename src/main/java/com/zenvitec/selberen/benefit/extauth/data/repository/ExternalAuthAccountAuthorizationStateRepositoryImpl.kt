/*
 * Gives the authorization state for a provider key by taking the datasource's Single of raw
 * responses and mapping the emitted response to the domain model. The mapping runs only when the
 * Single succeeds; an error from the datasource passes through map unchanged to the subscriber.
 */
package com.zenvitec.selberen.benefit.extauth.data.repository

import com.zenvitec.selberen.benefit.extauth.data.ExternalAuthAccountAuthorizationStateDatasource
import com.zenvitec.selberen.benefit.extauth.data.model.GetAccountAuthorizationStateResponse
import com.zenvitec.selberen.benefit.extauth.data.model.mapper.GetAccountAuthorizationStateResponseDataMapper
import com.zenvitec.selberen.benefit.extauth.domain.model.AccountAuthorizationState
import com.zenvitec.selberen.benefit.extauth.domain.repository.ExternalAuthAccountAuthorizationStateRepository
import io.reactivex.Single

internal class ExternalAuthAccountAuthorizationStateRepositoryImpl(
    private val datasource: ExternalAuthAccountAuthorizationStateDatasource,
) : ExternalAuthAccountAuthorizationStateRepository {
    /**
     * The key goes to the datasource as is, with no checks here.
     */
    override fun getAccountAuthorizationState(authProviderKey: String): Single<AccountAuthorizationState> {
        return transform(datasource.getAccountAuthorizationState(authProviderKey))
    }

    /**
     * A new mapper is built for each emitted item; the mapper keeps no state, so this costs only
     * an allocation.
     */
    fun transform(account: Single<GetAccountAuthorizationStateResponse>): Single<AccountAuthorizationState> {
        return account.map {
            GetAccountAuthorizationStateResponseDataMapper().transform(it)
        }
    }
}
