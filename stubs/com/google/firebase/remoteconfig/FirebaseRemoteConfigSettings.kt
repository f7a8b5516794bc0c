// Stand-in for com.google.firebase:firebase-config (not served here): FirebaseRemoteConfigSettings. The
// builder takes the fetch interval the app sets; with no backend no fetch reads it.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor() {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings()
    }
}
