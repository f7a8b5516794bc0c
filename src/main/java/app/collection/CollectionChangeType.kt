package app.collection

/**
 * Kinds of collection change, with NONE meaning nothing changed.
 */
enum class CollectionChangeType {
    ADD, DELETE, UPDATE, NONE
}
