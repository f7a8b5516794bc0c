package com.zenvitec.lib.session.domain

import com.zenvitec.lib.session.domain.model.Session
import io.reactivex.Single

/**
 * The session library's entry for the SDK's auth manager, which holds it with the session
 * repository the component builds.
 */
class SessionUseCase(private val sessionRepository: SessionRepository) {
    /** The session of the user [userId], as the session server issues it. */
    fun execute(userId: String): Single<Session> = sessionRepository.requestSession(userId)
}
