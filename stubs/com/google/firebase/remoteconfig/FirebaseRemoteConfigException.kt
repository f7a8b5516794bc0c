// Stand-in for com.google.firebase:firebase-config (not served here): the exceptions of remote config.
package com.google.firebase.remoteconfig

import com.google.firebase.FirebaseException

open class FirebaseRemoteConfigException(detailMessage: String) : FirebaseException(detailMessage) {
    enum class Code {
        CONFIG_UPDATE_STREAM_ERROR,
    }
}

/** The real-time backend refused the stream; the message carries the HTTP status. */
class FirebaseRemoteConfigServerException(httpStatusCode: Int, detailMessage: String, code: Code) :
    FirebaseRemoteConfigException(detailMessage)

/** With no backend no fetch is throttled, so a failed fetch never carries this. */
class FirebaseRemoteConfigFetchThrottledException private constructor() :
    FirebaseRemoteConfigException("Fetch was throttled.")
