package app.passcode2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.profile.ProfileItem
import com.lorsatra.wplay.ui.profileSelection.model.ProfileItemModel
import profile.passcode.CheckProfilePasscodeInputSection

// Content slot showing the profile followed by its passcode input section.
fun profilePasscodeItem(
    compact: Boolean,
    profile: ProfileItemModel,
    passcodeEnabled: Boolean,
    passcode: String,
    onPasscodeChanged: (String) -> Unit,
    onClickForgetPasscode: () -> Unit,
): @Composable Any.() -> Unit = {
    ProfileItem(
        data = profile,
    )
    CheckProfilePasscodeInputSection(
        modifier = Modifier
            .padding(
                start = if (compact) 20.dp else 0.dp,
                top = if (compact) 24.dp else 20.dp,
            ),
        enabled = passcodeEnabled,
        passcodeInput = passcode,
        onInputChange = onPasscodeChanged,
        onClickForgetPasscode = onClickForgetPasscode,
    )
}
