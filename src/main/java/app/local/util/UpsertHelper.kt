/*
 * Inserts a batch, then sends only the items whose insert id came back as -1 to the update call.
 * Items and ids are paired by position.
 */
package app.local.util

/**
 * updateTransform runs only on items chosen for update. For example, ids [5, -1] send just the
 * second item through it.
 */
internal suspend fun <T> upsert(
    items: List<T>,
    insertMany: suspend (List<T>) -> List<Long>,
    updateMany: suspend (List<T>) -> Unit,
    updateTransform: suspend (T) -> T = { it },
) {
    val insertResult = insertMany(items)
    // rows whose insert was ignored (-1) already exist and are updated instead
    items.zip(insertResult)
        .filter { it.second == -1L }
        .mapNotNull { it.first }
        .map { updateTransform(it) }
        .takeIf { it.isNotEmpty() }
        ?.let { updateMany(it) }
}

/**
 * Same flow as upsert but blocking and with no transform. updateMany is skipped when no id equals
 * -1.
 */
internal fun <T> upsertAsync(
    items: List<T>,
    insertMany: (List<T>) -> List<Long>,
    updateMany: (List<T>) -> Unit,
) {
    val insertResult = insertMany(items)
    items.zip(insertResult)
        .filter { it.second == -1L }
        .mapNotNull { it.first }
        .takeIf { it.isNotEmpty() }
        ?.let { updateMany(it) }
}
