/*
 * Parses an HTTP header block from a buffered source: lines are read until an empty one and
 * leniently added to Headers, under one shared length budget.
 */
package app.http.headers

import okio.BufferedSource
import okhttp3.Headers
import okhttp3.internal.addHeaderLenient

class HeaderReader(
    val source: BufferedSource
) {
    companion object
    /**
     * Starts at 256 KiB and shrinks by the length of each line read.
     */
    var headerLimit: Long = 256 shl 10

    fun readHeaders(): Headers {
        val result = Headers.Builder()

        var line = readLine()
        while (line.isNotEmpty()) {
            addHeaderLenient(result, line)

            line = readLine()
        }

        return result.build()
    }

    fun readLine(): String {
        val line = source.readUtf8LineStrict(headerLimit)
        headerLimit -= line.length.toLong()
        return line
    }
}
