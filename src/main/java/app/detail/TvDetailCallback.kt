package app.detail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.lorsatra.domain.content.entity.MappingSource

/** Marks the trailer as ended before handing the selected source to the player. */
class TvDetailCallback(
    val isEndTrailer: MutableState<Boolean>,
    val navigateToPlayer: (MappingSource) -> Unit,
) : (MappingSource) -> Unit {
    override fun invoke(mappingSource: MappingSource) {
        // The flag is set before navigating so the trailer counts as ended even if navigation
        // swaps the screen within this call.
        isEndTrailer.value = true
        navigateToPlayer(mappingSource)
    }
}

/** Stores the focus flag and forwards it to the listener. */
class FocusChangedCallback(
    val isFocused: MutableState<Boolean>,
    val onFocusChanged: (Boolean) -> Unit,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // State is stored before the listener runs, so the listener already sees the updated flag.
        isFocused.value = focusState.isFocused
        onFocusChanged(focusState.isFocused)
    }
}
