/*
 * Base context that reads its trace name and event flag from the wrapped CollectionEventSource on
 * each access, and prints all three in toString.
 */
package app.collection

abstract class BaseMessageContext(
    val collectionEventSource: CollectionEventSource
) : CollectionContext {

    override val traceName: String
        get() = collectionEventSource.name

    override val isFromEvent: Boolean
        get() = collectionEventSource.isFromEvent()

    override fun toString(): String {
        return "BaseMessageContext(collectionEventSource=$collectionEventSource, traceName='$traceName', isFromEvent=$isFromEvent)"
    }
}
