package app.message

/** Where a message stands in sending; [value] is the form kept in the local message table. */
enum class SendingStatus(val value: String) {
    NONE("none"),
    PENDING("pending"),
    FAILED("failed"),
    SUCCEEDED("succeeded"),
    CANCELED("canceled");

    /** True for a message as the server holds it: received ([NONE]) or sent and acknowledged ([SUCCEEDED]). */
    fun isFromServer(): Boolean = this == NONE || this == SUCCEEDED
}
