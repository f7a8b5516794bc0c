package com.sendbird.android.exception

/** Invalid arguments passed to a call (error code 800110). */
class SendbirdInvalidArgumentsException @JvmOverloads constructor(message: String? = null, cause: Throwable? = null) :
    SendbirdException(message, cause, 800110)
