package com.zenvitec.lib.session.data.repository

import com.zenvitec.lib.session.data.source.SessionCacheDataSource
import com.zenvitec.lib.session.data.source.SessionRemoteDataSource
import com.zenvitec.lib.session.domain.SessionRepository

/**
 * The session repository over the stored session and the session server.
 */
class SessionRepositoryImpl(
    private val sessionCacheDataSource: SessionCacheDataSource,
    private val sessionRemoteDataSource: SessionRemoteDataSource,
) : SessionRepository
