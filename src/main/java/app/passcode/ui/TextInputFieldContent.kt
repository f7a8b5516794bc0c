/*
 * Captures PasscodeDigit's arguments in a composable function object, so invoking it with no
 * arguments renders that digit with the stored state.
 */
package app.passcode.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class TextInputFieldContent(
    private val modifier: Modifier,
    private val text: String,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val isError: Boolean
) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        PasscodeDigit(modifier, text, enabled, readOnly, isError)
    }
}
