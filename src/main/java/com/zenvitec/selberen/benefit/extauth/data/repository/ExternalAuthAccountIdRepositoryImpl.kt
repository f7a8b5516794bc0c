package com.zenvitec.selberen.benefit.extauth.data.repository

import com.zenvitec.selberen.benefit.extauth.data.ExternalAuthAccountIdDatasource
import com.zenvitec.selberen.benefit.extauth.domain.repository.ExternalAuthAccountIdRepository

class ExternalAuthAccountIdRepositoryImpl(
    private val datasource: ExternalAuthAccountIdDatasource,
) : ExternalAuthAccountIdRepository {
    override fun loadAccountId(): String = datasource.loadAccountId().orEmpty()

    override fun saveAccountId(accountId: String) {
        datasource.saveAccountId(accountId)
    }

    override fun resetAccountId() {
        datasource.resetAccountId()
    }
}
