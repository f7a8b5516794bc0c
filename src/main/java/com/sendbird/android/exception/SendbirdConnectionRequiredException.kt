package com.sendbird.android.exception

/** The call needs a live connection (error code 800101). */
class SendbirdConnectionRequiredException @JvmOverloads constructor(message: String? = null, cause: Throwable? = null) :
    SendbirdException(message, cause, 800101)
