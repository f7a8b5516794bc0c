package com.zenvitec.lib.session.domain

/**
 * The session library's entry for the SDK's auth manager, which holds it with the session
 * repository the component builds.
 */
class SessionUseCase(private val sessionRepository: SessionRepository)
