package com.zenvitec.selberen.benefit.extauth.data

interface ExternalAuthAccountIdDatasource {
    fun loadAccountId(): String?

    fun resetAccountId()

    fun saveAccountId(accountId: String)
}
