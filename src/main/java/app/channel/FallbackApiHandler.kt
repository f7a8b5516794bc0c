package app.channel

/**
 * Sends a socket command over the HTTP API instead, when the socket cannot carry it, and gives the
 * server's answer in the form the socket would have given it.
 */
fun interface FallbackApiHandler {
    fun send(): ReceiveSBCommand
}
