package request

/**
 * A command on the chat socket, sent or received. [encode] gives its wire form: the type name,
 * then the JSON payload, then a newline.
 */
interface Command {
    fun encode(): String
}
