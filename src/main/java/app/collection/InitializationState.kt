/*
 * Ranks collection setup stages by number, and each check compares those numbers:
 * INITIALIZED_CACHE and INITIALIZED both count as cache-ready, stages 1 to 3 count as started, and
 * DISPOSED passes none.
 */
package app.collection

internal enum class InitializationState(val value: Int) {
    DISPOSED(-1),

    CREATED(0),

    INITIALIZE_STARTED(1),

    INITIALIZED_CACHE(2),

    INITIALIZED(3),
    ;

    internal fun initializeCache() = value >= INITIALIZED_CACHE.value

    internal fun initializeDone() = this == INITIALIZED

    internal fun initializeStarted() = value >= INITIALIZE_STARTED.value
}

//      DISPOSED    CREATED     INITIALIZE_STARTED      INITIALIZED_CACHE   INITIALIZED
//      → [ -1 → 0 → 1 → 2 → 3 ]
