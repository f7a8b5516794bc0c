package com.zenvitec.lib.session.domain

/**
 * Where the session use case gets the SDK session from: the stored one or the session server.
 */
interface SessionRepository
