package com.sendbird.android.exception

/** The call is not supported for this channel or state (error code 800111). */
class SendbirdNotSupportedException @JvmOverloads constructor(message: String? = null, cause: Throwable? = null) :
    SendbirdException(message, cause, 800111)
