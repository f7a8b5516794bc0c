package app.sendbird

/**
 * Sort order of message search results: by relevance score or by timestamp.
 */
enum class MessageSearchOrder(val value: String) {
    SCORE("score"),
    TIMESTAMP("ts"),
}
