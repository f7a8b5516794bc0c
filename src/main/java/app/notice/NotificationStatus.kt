/*
 * Unlike the other parsers here, parse never returns null: any string besides "unread" or "unseen"
 * falls back to READ.
 */
package app.notice

enum class NotificationStatus {
    READ, UNREAD, UNSEEN;

    companion object {
        fun parse(status: String) = when (status) {
            "unread" -> UNREAD
            "unseen" -> UNSEEN
            else -> READ
        }
    }
}
