package com.zenvitec.lib.session.data.source

import com.zenvitec.lib.session.data.mapper.SessionMapper
import com.zenvitec.lib.session.data.mapper.SessionRequestMapper
import com.zenvitec.lib.session.domain.model.Session
import io.reactivex.Single

/**
 * The server side of the session repository: the session service with the mappers and params
 * builder that SessionModule provides.
 */
class SessionRemoteDataSource(
    private val sessionServiceApi: SessionServiceApi,
    private val sessionMapper: SessionMapper,
    private val sessionRequestMapper: SessionRequestMapper,
    private val paramsBuilder: SessionParamsBuilder,
) {
    /** Asks the session server for the session of [userId] (SessionServer stands in for it). */
    fun requestSession(userId: String): Single<Session> = Single.fromCallable { SessionServer.requestSession(userId) }
}
