package status

/** A status change waiting to be applied: the new status and the message that goes with it. */
data class StatusPayload(val first: String?, val second: String?)
