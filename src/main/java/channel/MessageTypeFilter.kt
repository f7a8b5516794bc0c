package channel

/**
 * The wire value is sent as is; ALL uses an empty string to mean no type filter.
 */
enum class MessageTypeFilter(
    val value: String
) {
    ALL(""), // All(Including user, file and admin)
    USER("MESG"), // User messages only
    FILE("FILE"), // File messages only
    ADMIN("ADMM") // Admin messages only
    ;

    /**
     * Returns null when no value matches; case is ignored.
     */
    companion object {
        internal fun from(value: String): MessageTypeFilter? = values().find { it.value.equals(value, ignoreCase = true) }
    }
}
