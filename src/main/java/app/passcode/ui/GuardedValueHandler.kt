package app.passcode.ui

import androidx.compose.ui.focus.FocusState

/**
 * 숫자 입력 핸들러.
 * 입력 길이가 length 이하일 때만 숫자만 추출해 전달.
 */
private class GuardedValueHandler(
    private val length: Int,
    private val onValueChange: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(input: String) {
        // Input longer than length is dropped entirely, not truncated, so the previous value
        // stays.
        if (input.length <= length) {
            onValueChange(input.filter(Char::isDigit))
        }
    }
}

/**
 * 포커스를 실제로 얻었을 때만 해당 에피소드 인덱스를 전달.
 */
private class EpisodeFocusHandler(
    private val onEpisodeFocusChanged: (Int) -> Unit,
    private val index: Int
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Fires only on gaining focus; losing focus never reports an index.
        if (focusState.hasFocus && focusState.isFocused) {
            onEpisodeFocusChanged(index)
        }
    }
}
