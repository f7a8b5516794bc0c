package app.chat.cache

/**
 * The order in which cached channels lose their messages when the local cache outgrows its
 * maximum size: by when their message collection was last accessed, or by the app's own
 * comparator.
 */
enum class ClearOrder {
    MESSAGE_COLLECTION_ACCESSED_AT,
    CUSTOM,
}
