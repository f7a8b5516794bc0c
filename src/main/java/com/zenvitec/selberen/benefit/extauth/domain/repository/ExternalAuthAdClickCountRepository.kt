package com.zenvitec.selberen.benefit.extauth.domain.repository

interface ExternalAuthAdClickCountRepository {
    fun incrementAdClickCount()

    fun loadAdClickCount(): Long
}
