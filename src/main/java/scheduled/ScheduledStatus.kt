package scheduled

/**
 * Status of a scheduled message as the server names it. A message asked for as SENT is also
 * looked up while still "in_queue" (see the requests), so that state has no entry of its own.
 */
enum class ScheduledStatus(val value: String) {
    PENDING("pending"),
    SENT("sent"),
    FAILED("failed"),
    CANCELED("canceled");

    companion object {
        /**
         * Matching ignores case; an unknown or empty value gives PENDING, the status a new
         * scheduled message starts with.
         */
        @JvmStatic
        fun from(value: String?): ScheduledStatus =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) } ?: PENDING
    }
}
