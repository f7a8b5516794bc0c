package com.sendbird.android.exception

/** A network error on the socket or the API (error code 800120). */
class SendbirdNetworkException @JvmOverloads constructor(message: String? = null, cause: Throwable? = null) :
    SendbirdException(message, cause, 800120)
