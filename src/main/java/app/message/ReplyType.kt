package app.message

/** Which replies a message query includes; [value] is the server's "include_reply_type". */
enum class ReplyType(val value: String) {
    NONE("none"),
    ALL("all"),
    ONLY_REPLY_TO_CHANNEL("only_reply_to_channel");
}
