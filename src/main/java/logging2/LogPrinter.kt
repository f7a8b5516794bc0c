/*
 * Writes one log message to Android's Log at the given level as one or more chunks. It returns the
 * sum of the values Log returns for each chunk.
 */
package logging2

import android.util.Log
import java.util.Locale

internal class LogPrinter : LogPrinter2 {
    // Splits long messages into chunks of at most 2000 characters; follow-up chunks are prefixed with "Cont(n) ".
    override fun print(level: LogLevel, tag: String, msg: String): Int {
        var printed = 0

        val msgLength = msg.length
        val messageMaxLength = 2000

        var offset = 0
        var bufferCount = 0
        // An empty message skips the loop, so nothing is logged and 0 is returned, even for NONE.
        while (offset < msgLength) {
            // For example, a 4500-character message is sent as chunks of 2000, 2000 and 500. The
            // second and third chunks carry "Cont(1) " and "Cont(2) ", so a written line can
            // exceed 2000 characters.
            val currentLength = Math.min(msgLength - offset, messageMaxLength)
            val contMessageBuilder = StringBuilder()

            if (bufferCount > 0) {
                // Locale.US keeps the counter digits in ASCII whatever the device locale is.
                val contString = String.format(Locale.US, "Cont(%d) ", bufferCount)
                contMessageBuilder.append(contString)
            }

            val subMsg = msg.substring(offset, offset + currentLength)
            contMessageBuilder.append(subMsg)

            val bufferMsg = contMessageBuilder.toString()

            printed += when (level) {
                LogLevel.VERBOSE -> Log.v(tag, bufferMsg)
                LogLevel.DEBUG -> Log.d(tag, bufferMsg)
                LogLevel.DEV -> Log.d(tag, bufferMsg)
                LogLevel.INTERNAL -> Log.d(tag, bufferMsg)
                LogLevel.INFO -> Log.i(tag, bufferMsg)
                LogLevel.WARN -> Log.w(tag, bufferMsg)
                LogLevel.ERROR -> Log.e(tag, bufferMsg)
                else -> throw IllegalArgumentException("unexpected level %s in print.".format(level))
            }

            bufferCount += 1
            offset += currentLength
        }
        return printed
    }
}
