/*
 * Logs any Throwable it receives as an error under the "ExtAuthViewManager" tag. ERROR_LOGGER is
 * one shared instance for places that need a (Throwable) -> Unit callback.
 */
package externalauth2

import com.zenvitec.booster.internal.library.logger.BuzzLog
import kotlin.jvm.internal.Lambda

class AuthErrorLogger constructor(p0: Int): Lambda<Unit>(p0), (Throwable) -> Unit {
    companion object {
        @JvmField
        val ERROR_LOGGER = AuthErrorLogger(1)
    }

    fun logError(e: Throwable) {
        BuzzLog.e(
            "ExtAuthViewManager",
            e,
        )
    }

    override fun invoke(p1: Throwable) {
        logError(p1)
    }

}
