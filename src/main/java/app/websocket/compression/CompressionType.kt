package app.websocket.compression

/** Per-message compression of the chat socket; [code] is sent on connect as "pmce". */
enum class CompressionType(val code: Int) {
    NONE(0),
    DEFLATE(1),
}
