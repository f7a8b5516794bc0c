/*
 * Wraps a single nullable message string as a HandlerContract payload.
 */
package app.common.handler

data class MessageData(
    val message: String?
) : HandlerContract
