package com.zenvitec.selberen.benefit.extauth.data

interface ExternalAuthSessionDatasource {
    fun cacheSession(session: String)

    fun loadSession(): String?

    fun resetSession()
}
