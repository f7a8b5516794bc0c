package app.valderia

import androidx.lifecycle.SavedStateHandle

// Remembers the last sent id per event id so the same event is sent only once.
class AdSendManager(
    private val savedStateHandle: SavedStateHandle,
) {
    fun isFirst(event: AdEvent): Boolean = savedStateHandle.get<String>(event.eventId.toString()) != event.id
    fun onSent(event: AdEvent) {
        savedStateHandle[event.eventId.toString()] = event.id
    }
}
