package scheduled

/** Where a scheduled message stands; [value] is the server's "scheduled_status". */
enum class ScheduledStatus(val value: String) {
    PENDING("pending"),
    SENT("sent"),
    FAILED("failed"),
    CANCELED("canceled");

    companion object {
        /** Case-insensitive; an unknown or empty status reads as [PENDING]. */
        @JvmStatic
        fun from(value: String): ScheduledStatus =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) } ?: PENDING
    }
}
