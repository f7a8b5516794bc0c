package com.sendbird.android.exception

/** No ack from the server in time (error code 800180). */
class SendbirdAckTimeoutException @JvmOverloads constructor(message: String? = null, cause: Throwable? = null) :
    SendbirdException(message, cause, 800180)
