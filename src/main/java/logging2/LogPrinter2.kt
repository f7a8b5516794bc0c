package logging2

/**
 * Where Logger2 writes a message that passed its level filter (LogPrinter to the Android log,
 * StdoutLogPrinter to standard output); returns what the underlying print reported.
 */
interface LogPrinter2 {
    fun print(level: LogLevel, tag: String, msg: String): Int
}
