/*
 * Context base class that reads its trace name and event flag from the collection event source on
 * every access, so neither value is cached.
 */
package app.collection

abstract class BaseChannelContext(val collectionEventSource: CollectionEventSource) : CollectionContext {
    override val traceName: String
        get() = collectionEventSource.name
    override val isFromEvent: Boolean
        get() = collectionEventSource.isFromEvent()

    override fun toString(): String {
        return "BaseChannelContext(collectionEventSource=$collectionEventSource, traceName='$traceName', isFromEvent=$isFromEvent)"
    }
}
