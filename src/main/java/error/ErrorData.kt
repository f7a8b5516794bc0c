package error

/**
 * A failure a quiz screen shows as a dismissible error: the failure's message, empty when it had none.
 */
data class ErrorData(val message: String)
