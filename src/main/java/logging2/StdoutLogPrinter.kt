/*
 * Writes each log line to standard output as level, tag and message, then returns 0.
 */
package logging2

class StdoutLogPrinter : LogPrinter2 {

    override fun print(level: LogLevel, tag: String, msg: String): Int {
        println("$level $tag $msg")
        return 0
    }
}
