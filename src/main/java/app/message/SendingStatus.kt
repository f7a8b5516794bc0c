package app.message

/** Where a message stands in sending; [value] is the form kept in the local message table. */
enum class SendingStatus(val value: String) {
    NONE("none"),
    PENDING("pending"),
    FAILED("failed"),
    SUCCEEDED("succeeded"),
    CANCELED("canceled");
}
