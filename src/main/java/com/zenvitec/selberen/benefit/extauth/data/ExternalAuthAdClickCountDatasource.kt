package com.zenvitec.selberen.benefit.extauth.data

interface ExternalAuthAdClickCountDatasource {
    fun loadAdClickCount(): Long

    fun incrementAdClickCount()

    fun resetAdClickCount()
}
