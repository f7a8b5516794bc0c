package poll2

/** The state of a poll as the server names it in "status". */
enum class PollStatus(val value: String) {
    OPEN("open"),
    CLOSED("closed"),
    REMOVED("removed");

    companion object {
        /** Case-insensitive; a missing or unknown status reads as [OPEN]. */
        @JvmStatic
        fun from(value: String?): PollStatus =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) } ?: OPEN
    }
}
