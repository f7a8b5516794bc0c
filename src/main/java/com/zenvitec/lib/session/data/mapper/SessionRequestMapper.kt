package com.zenvitec.lib.session.data.mapper

/**
 * Maps a session request to the session server's request body (SessionModule gives one per remote
 * data source).
 */
class SessionRequestMapper
