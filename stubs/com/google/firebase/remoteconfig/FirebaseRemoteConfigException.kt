// Stand-in for com.google.firebase:firebase-config (not served here): the exceptions of remote config.
package com.google.firebase.remoteconfig

import com.google.firebase.FirebaseException

open class FirebaseRemoteConfigException : FirebaseException {
    val code: Code

    constructor(detailMessage: String) : super(detailMessage) {
        code = Code.UNKNOWN
    }

    constructor(detailMessage: String, cause: Throwable?) : super(detailMessage) {
        code = Code.UNKNOWN
        if (cause != null) initCause(cause)
    }

    constructor(detailMessage: String, code: Code) : super(detailMessage) {
        this.code = code
    }

    constructor(detailMessage: String, cause: Throwable?, code: Code) : super(detailMessage) {
        this.code = code
        if (cause != null) initCause(cause)
    }

    enum class Code(val value: Int) {
        UNKNOWN(0),
        CONFIG_UPDATE_STREAM_ERROR(1),
        CONFIG_UPDATE_MESSAGE_INVALID(2),
        CONFIG_UPDATE_NOT_FETCHED(3),
        CONFIG_UPDATE_UNAVAILABLE(4),
    }
}

open class FirebaseRemoteConfigClientException : FirebaseRemoteConfigException {
    constructor(detailMessage: String) : super(detailMessage)
    constructor(detailMessage: String, cause: Throwable?) : super(detailMessage, cause)
    constructor(detailMessage: String, code: Code) : super(detailMessage, code)
    constructor(detailMessage: String, cause: Throwable?, code: Code) : super(detailMessage, cause, code)
}

open class FirebaseRemoteConfigServerException : FirebaseRemoteConfigException {
    val httpStatusCode: Int

    constructor(httpStatusCode: Int, detailMessage: String) : super(detailMessage) {
        this.httpStatusCode = httpStatusCode
    }

    constructor(httpStatusCode: Int, detailMessage: String, code: Code) : super(detailMessage, code) {
        this.httpStatusCode = httpStatusCode
    }

    constructor(detailMessage: String, code: Code) : super(detailMessage, code) {
        this.httpStatusCode = -1
    }
}

open class FirebaseRemoteConfigFetchThrottledException(val throttleEndTimeMillis: Long) :
    FirebaseRemoteConfigException("Fetch was throttled.")
