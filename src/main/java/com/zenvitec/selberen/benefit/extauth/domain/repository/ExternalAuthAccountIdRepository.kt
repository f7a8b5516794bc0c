package com.zenvitec.selberen.benefit.extauth.domain.repository

interface ExternalAuthAccountIdRepository {
    fun loadAccountId(): String

    fun saveAccountId(accountId: String)

    fun resetAccountId()
}
