package app.collection

/**
 * Notification message context that adds only a prefix to the inherited string form.
 */
class NotificationContext(
    collectionEventSource: CollectionEventSource
) : BaseMessageContext(collectionEventSource) {
    override fun toString(): String {
        return "NotificationContext() " + super.toString()
    }
}
