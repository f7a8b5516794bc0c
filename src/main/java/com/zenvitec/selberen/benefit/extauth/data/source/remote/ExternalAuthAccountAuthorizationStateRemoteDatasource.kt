/*
 * Forwards the account authorization state query straight to the injected service API, passing the
 * provider key through unchanged and returning its Single with no caching, retries or scheduling
 * added.
 */
package com.zenvitec.selberen.benefit.extauth.data.source.remote

import com.zenvitec.selberen.benefit.extauth.data.ExternalAuthAccountAuthorizationStateDatasource
import com.zenvitec.selberen.benefit.extauth.data.model.GetAccountAuthorizationStateResponse
import io.reactivex.Single

internal class ExternalAuthAccountAuthorizationStateRemoteDatasource(val api: ExternalAuthServiceApi) : ExternalAuthAccountAuthorizationStateDatasource {
    override fun getAccountAuthorizationState(authProviderKey: String): Single<GetAccountAuthorizationStateResponse> = api.getAccountAuthorizationState(authProviderKey)
}
