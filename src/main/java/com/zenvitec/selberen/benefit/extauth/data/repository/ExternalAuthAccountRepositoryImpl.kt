/*
 * Gives the external account by taking the datasource's Single of raw account responses and
 * mapping the emitted value to ExternalAuthAccount. An error from the datasource reaches
 * subscribers unchanged, because map only acts on success.
 */
package com.zenvitec.selberen.benefit.extauth.data.repository

import com.zenvitec.selberen.benefit.extauth.data.ExternalAuthAccountDatasource
import com.zenvitec.selberen.benefit.extauth.data.model.GetAccountResponse
import com.zenvitec.selberen.benefit.extauth.data.model.mapper.GetAccountResponseDataMapper
import com.zenvitec.selberen.benefit.extauth.domain.model.ExternalAuthAccount
import com.zenvitec.selberen.benefit.extauth.domain.repository.ExternalAuthAccountRepository
import io.reactivex.Single

internal class ExternalAuthAccountRepositoryImpl(
    private val datasource: ExternalAuthAccountDatasource,
) : ExternalAuthAccountRepository {
    override fun getAccount(): Single<ExternalAuthAccount> {
        return transform(datasource.getAccount())
    }

    /**
     * A fresh mapper is built for each emission; it keeps no state, so results do not depend on
     * earlier calls.
     */
    fun transform(account: Single<GetAccountResponse>): Single<ExternalAuthAccount> {
        return account.map {
            GetAccountResponseDataMapper().transform(it)
        }
    }
}
