/*
 * Implements ErrorReporter by forwarding each exception and each custom key-value pair to the
 * FirebaseCrashlytics singleton.
 */
package app.util

import app.network3.ErrorReporter
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashReporter : ErrorReporter {
    override fun logException(t: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(t)
    }

    override fun setCustomKey(key: String, value: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }
}
