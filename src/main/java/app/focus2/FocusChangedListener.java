package app.focus2;

import androidx.compose.ui.focus.FocusState;

public interface FocusChangedListener {
	/**
	 * Receives the new state whenever focus changes; the state is passed through unchanged.
	 */
	void onFocusChanged(FocusState focusState);
}
