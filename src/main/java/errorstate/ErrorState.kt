package errorstate

/**
 * A failure the quiz score screen shows as a dismissible error: its cause, empty when the failure had no message.
 */
data class ErrorState(val cause: String)
