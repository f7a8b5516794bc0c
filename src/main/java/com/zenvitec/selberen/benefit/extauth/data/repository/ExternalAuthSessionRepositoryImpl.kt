package com.zenvitec.selberen.benefit.extauth.data.repository

import com.zenvitec.selberen.benefit.extauth.data.ExternalAuthSessionDatasource
import com.zenvitec.selberen.benefit.extauth.domain.repository.ExternalAuthSessionRepository

class ExternalAuthSessionRepositoryImpl(
    private val datasource: ExternalAuthSessionDatasource,
) : ExternalAuthSessionRepository {
    override fun cacheSession(session: String) {
        datasource.cacheSession(session)
    }

    override fun loadSession(): String = datasource.loadSession().orEmpty()

    override fun resetSession() {
        datasource.resetSession()
    }
}
