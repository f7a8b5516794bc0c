package tvplayer

import androidx.compose.runtime.MutableState
import player4.DialogVisibilityState

/** Reads the player's dialog visibility state held by [state]. */
internal fun getPlayerSettingState(state: MutableState<DialogVisibilityState>): DialogVisibilityState = state.value
