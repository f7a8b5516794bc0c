/*
 * Throwable for a failed login. It carries a FailCause category and, when one is available, the
 * SNS profile obtained before the failure.
 */
package com.lorsatra.wplay.feature.login

import com.lorsatra.wplay.model.SnsProfile

class LoginFailException(
    val failCause: FailCause,
    val snsProfile: SnsProfile?,
    message: String?,
    cause: Throwable? = null
) : Throwable(message, cause) {
    enum class FailCause {
        NeedSignUp,
        EmailExists,
        UserCancelled,
        ConnectedEmail,
        FacebookUnsupported,
        Unknown
    }
}
