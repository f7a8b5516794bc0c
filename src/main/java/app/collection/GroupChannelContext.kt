/*
 * Event context passed with group channel callbacks; its string form adds a prefix to the base
 * description.
 */
package app.collection

class GroupChannelContext : BaseChannelContext {
    override fun toString(): String {
        return "GroupChannelContext() " + super.toString()
    }

    internal constructor(collectionEventSource: CollectionEventSource) : super(collectionEventSource)
}
