package com.sendbird.android.exception

/** A query is already loading; the new call is refused (error code 800170). */
class SendbirdQueryInProgressException @JvmOverloads constructor(message: String? = "Query in progress.") :
    SendbirdException(message, null, 800170)
