package app.focus2;

import androidx.compose.ui.focus.FocusRequester;

public interface FocusChangedListener {
	/**
	 * Receives the new state whenever focus changes; the FocusRequester type is passed through unchanged.
	 */
	void onFocusChanged(FocusRequester focusState);
}
