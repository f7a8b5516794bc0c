package com.zenvitec.lib.session.data.source

import com.zenvitec.lib.session.data.mapper.SessionMapper
import com.zenvitec.lib.session.data.mapper.SessionRequestMapper

/**
 * The server side of the session repository: the session service with the mappers and params
 * builder that SessionModule provides.
 */
class SessionRemoteDataSource(
    private val sessionServiceApi: SessionServiceApi,
    private val sessionMapper: SessionMapper,
    private val sessionRequestMapper: SessionRequestMapper,
    private val paramsBuilder: SessionParamsBuilder,
)
