package app.theater

import androidx.lifecycle.SavedStateHandle
import com.lorsatra.domain.navigation.TabType

class TheaterTabState(
    private val savedStateHandle: SavedStateHandle,
) {
    /**
     * Defaults to THEATER when no tabType was saved or passed in.
     */
    fun getTabType(): TabType = savedStateHandle["tabType"] ?: TabType.THEATER

    /**
     * Absent or false both count as first view; only a stored true marks it seen.
     */
    fun isFirstOnView(eventId: Int): Boolean = savedStateHandle.get<Boolean>(eventId.toString()) != true

    // Remembers that the event with this id has already been viewed
    fun onView(eventId: Int) {
        savedStateHandle[eventId.toString()] = true
    }
}
