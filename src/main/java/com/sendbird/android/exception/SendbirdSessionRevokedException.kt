package com.sendbird.android.exception

/** The session token was revoked (error code 400310). */
class SendbirdSessionRevokedException @JvmOverloads constructor(message: String? = null, cause: Throwable? = null) :
    SendbirdException(message, cause, 400310)
