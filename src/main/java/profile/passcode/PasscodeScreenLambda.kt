/*
 * Holds one set of passcode-screen arguments and, when invoked as a composable, renders one of two
 * passcode input layouts, both fed the same input code and callbacks.
 */
package profile.passcode

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tv.passcode.TvPasscodeScreen

internal class PasscodeScreenLambda(
    private val lambdaIndex: Int,
    private val modifier: Modifier,
    private val isLoading: Boolean,
    private val inputCode: String,
    private val onInputCodeChange: (String) -> Unit,
    private val onForgetPassword: () -> Unit,
    private val changed: Int,
    private val changed1: Int
) {
    @Composable
    operator fun invoke() {
        // Index 0 selects the input section and every other index selects the TV screen, which
        // receives isLoading unchanged rather than negated.
        when (lambdaIndex) {
            0 -> CheckProfilePasscodeInputSection(
                modifier = modifier,
                // The input section takes the opposite flag: input is enabled while not loading.
                enabled = !isLoading,
                passcodeInput = inputCode,
                onInputChange = onInputCodeChange,
                onClickForgetPasscode = onForgetPassword
            )
            else -> TvPasscodeScreen(
                modifier,
                isLoading,
                inputCode,
                onInputCodeChange,
                onForgetPassword,
            )
        }
    }
}
