package com.sendbird.android.exception

/** The connection was canceled by the app (disconnect, background) (error code 800102). */
class SendbirdConnectionCanceledException @JvmOverloads constructor(message: String? = null, cause: Throwable? = null) :
    SendbirdException(message, cause, 800102)
