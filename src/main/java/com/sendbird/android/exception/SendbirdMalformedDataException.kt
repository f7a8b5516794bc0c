package com.sendbird.android.exception

/** Data from the server or the cache could not be parsed (error code 800130). */
class SendbirdMalformedDataException @JvmOverloads constructor(message: String? = null, cause: Throwable? = null) :
    SendbirdException(message, cause, 800130)
