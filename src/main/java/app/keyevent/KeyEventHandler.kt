package app.keyevent

import kotlinx.coroutines.flow.Flow

/**
 * Receives key events and exposes the current handling type as an observable value.
 *
 * The form the Kotlin implementors and callers use (a property for the flow); KeyEventHandler.java
 * in src/pending/java is a decompiled copy with a getter that Kotlin cannot override.
 */
interface KeyEventHandler {
    val keyEventHandleType: Flow<KeyEventHandleType>

    /**
     * A true return presumably means the event was consumed; no implementation is given here to
     * confirm it.
     */
    fun onKeyDown(event: PlayerKeyEvent): Boolean

    fun onKeyUp(event: PlayerKeyEvent): Boolean
}
