package app.volume

import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavController
import com.lorsatra.wplay.settings.profile.passcode.SetProfilePasscodeViewModel

/**
 * The passcode screens' submit callbacks, chosen by [kind]. Kind 23 (SetProfilePasscodeRoute) hands the
 * new passcode back to the screen that opened the set-passcode screen, as its saved state's
 * "newPasscode" (the profile edit page keeps it and sends it when the profile is saved), and leaves.
 */
class SubmitPasscodeLambda(
    private val focusManager: FocusManager,
    private val model: SetProfilePasscodeViewModel,
    private val kind: Int,
    private val navController: NavController,
) : (String) -> Unit {
    override fun invoke(passcode: String) {
        when (kind) {
            23 -> {
                focusManager.clearFocus()
                navController.previousBackStackEntry?.savedStateHandle?.set("newPasscode", passcode)
                navController.popBackStack()
            }
        }
    }
}
