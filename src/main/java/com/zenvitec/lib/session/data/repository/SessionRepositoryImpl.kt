package com.zenvitec.lib.session.data.repository

import com.zenvitec.lib.session.data.source.SessionCacheDataSource
import com.zenvitec.lib.session.data.source.SessionRemoteDataSource
import com.zenvitec.lib.session.domain.SessionRepository
import com.zenvitec.lib.session.domain.model.Session
import io.reactivex.Single

/**
 * The session repository over the stored session and the session server.
 */
class SessionRepositoryImpl(
    private val sessionCacheDataSource: SessionCacheDataSource,
    private val sessionRemoteDataSource: SessionRemoteDataSource,
) : SessionRepository {
    // The session is kept with the user's profile (the SDK's auth manager), so each request goes to the server.
    override fun requestSession(userId: String): Single<Session> = sessionRemoteDataSource.requestSession(userId)
}
