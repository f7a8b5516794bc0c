/*
 * Maps three exact lowercase status strings to notice kinds; parse returns null for anything else.
 */
package app.notice

enum class NoticeType {
    NOTICE, EVENT, NEWS;

    companion object {
        fun parse(status: String) = when (status) {
            "notice" -> NOTICE
            "event" -> EVENT
            "news" -> NEWS
            else -> null
        }
    }
}
