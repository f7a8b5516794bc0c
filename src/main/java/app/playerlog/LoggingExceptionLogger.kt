/*
 * Implements ExceptionLogger by handing each throwable to Logger2 and returning its UUID.
 */
package app.playerlog

import app.network3.Logger2
import java.util.UUID

class LoggingExceptionLogger : ExceptionLogger {
    override fun logException(e: Throwable): UUID = Logger2.logException(e)
}
