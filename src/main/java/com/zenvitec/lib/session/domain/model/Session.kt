package com.zenvitec.lib.session.domain.model

/**
 * The session the session server issues for a user: its key, which the SDK's requests carry as the
 * auth token, and the id of this device under that user.
 */
data class Session(
    val sessionKey: String,
    val userDeviceId: Long,
)
