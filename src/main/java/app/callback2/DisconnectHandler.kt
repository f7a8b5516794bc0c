package app.callback2

/** Called once disconnect() has finished. */
fun interface DisconnectHandler {
    fun onDisconnected()
}
