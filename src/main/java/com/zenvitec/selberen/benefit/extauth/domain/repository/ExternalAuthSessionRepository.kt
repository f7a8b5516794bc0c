package com.zenvitec.selberen.benefit.extauth.domain.repository

interface ExternalAuthSessionRepository {
    fun cacheSession(session: String)

    fun loadSession(): String

    fun resetSession()
}
