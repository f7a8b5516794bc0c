package app.collection

internal abstract class BaseMessageContext(
    val collectionEventSource: CollectionEventSource
) : MessageContext {

    /**
     * Trace name is the enum constant name, e.g. "EVENT_MESSAGE_SENT".
     */
    override fun getTraceName() = collectionEventSource.name

    /**
     * Delegates to the source flag, so context and source never disagree.
     */
    override fun isFromEvent(): Boolean = collectionEventSource.isFromEvent()

    override fun toString(): String {
        return "BaseMessageContext(collectionEventSource=$collectionEventSource, traceName='${getTraceName()}', isFromEvent=${isFromEvent()})"
    }
}
