package app.collection

/**
 * What every collection callback context reports: the name of the event source that caused the
 * callback, for tracing, and whether that source is a live event rather than a load or sync.
 */
interface CollectionContext {
    val traceName: String

    val isFromEvent: Boolean
}
