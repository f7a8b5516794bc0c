package com.zenvitec.lib.session.data.mapper

/**
 * Maps the session server's answer to the library's session (SessionModule gives one per remote
 * data source).
 */
class SessionMapper
