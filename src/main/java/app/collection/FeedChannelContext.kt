/*
 * Channel context for feed channels whose string form puts its own label in front of the base
 * context's text.
 */
package app.collection

internal class FeedChannelContext(collectionEventSource: CollectionEventSource)
    : BaseChannelContext(collectionEventSource) {

    override fun toString(): String {
        return "FeedChannelContext() ${super.toString()}"
    }
}
