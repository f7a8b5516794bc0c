package app.focus2;

import androidx.compose.ui.focus.l_2;

public interface FocusChangedListener {
	/**
	 * Receives the new state whenever focus changes; the l_2 type is passed through unchanged.
	 */
	void onFocusChanged(l_2 focusState);
}
