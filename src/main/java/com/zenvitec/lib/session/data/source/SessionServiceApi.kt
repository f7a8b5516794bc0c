package com.zenvitec.lib.session.data.source

/**
 * Retrofit interface of the session server, made from the SDK's Retrofit by ApiClientModule. No
 * call of this tree requests a session, so it names no request yet.
 */
interface SessionServiceApi
