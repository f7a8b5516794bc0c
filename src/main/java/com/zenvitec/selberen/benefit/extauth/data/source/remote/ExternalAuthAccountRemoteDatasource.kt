/*
 * Delegates account retrieval directly to the injected service API and returns its Single as is,
 * adding no caching or transformation.
 */
package com.zenvitec.selberen.benefit.extauth.data.source.remote

import com.zenvitec.selberen.benefit.extauth.data.ExternalAuthAccountDatasource
import com.zenvitec.selberen.benefit.extauth.data.model.GetAccountResponse
import io.reactivex.Single

internal class ExternalAuthAccountRemoteDatasource(val api: ExternalAuthServiceApi) : ExternalAuthAccountDatasource {
    override fun getAccount(): Single<GetAccountResponse> = api.getAccount()
}
