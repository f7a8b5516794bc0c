package com.sendbird.android.exception

/** The connection was closed while connecting or sending (error code 800200). */
class SendbirdConnectionClosedException @JvmOverloads constructor(message: String? = null, cause: Throwable? = null) :
    SendbirdException(message, cause, 800200)
