package com.zenvitec.lib.session.domain

import com.zenvitec.lib.session.domain.model.Session
import io.reactivex.Single

/**
 * Where the session use case gets the SDK session from: the stored one or the session server.
 */
interface SessionRepository {
    fun requestSession(userId: String): Single<Session>
}
