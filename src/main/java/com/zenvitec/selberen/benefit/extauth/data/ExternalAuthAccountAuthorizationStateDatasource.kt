package com.zenvitec.selberen.benefit.extauth.data

import com.zenvitec.selberen.benefit.extauth.data.model.GetAccountAuthorizationStateResponse
import io.reactivex.Single

internal interface ExternalAuthAccountAuthorizationStateDatasource {
    fun getAccountAuthorizationState(authProviderKey: String): Single<GetAccountAuthorizationStateResponse>
}
