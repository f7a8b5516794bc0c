package com.zenvitec.lib.session.data.source

/**
 * Builds the parameters of a session request for the remote data source (SessionModule gives
 * one per data source).
 */
class SessionParamsBuilder
