package app.passcode2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.profile.ProfileItem
import com.lorsatra.wplay.ui.common.passcode.CheckProfilePasscodeViewModel
import profile.passcode.CheckProfilePasscodeDialog
import profile.passcode.CheckProfilePasscodeInputSection

/**
 * The passcode check of a profile: the profile, the passcode input (checked once four digits are in,
 * its error shown after a wrong one), the passcode reset by mail behind "forget passcode", and the
 * view model's dialogs. [onVerified] gets the passcode once the server accepts it.
 */
@Composable
fun CheckProfilePasscodeScreen(
    viewModel: CheckProfilePasscodeViewModel,
    onVerified: (String) -> Unit,
) {
    val profile by viewModel.profileItemModel.collectAsState()
    var showResetPasscodeDialog by remember { mutableStateOf(false) }
    var showEmailDialog by remember { mutableStateOf(false) }
    val verifiedPasscode = viewModel.verifiedPasscode
    LaunchedEffect(verifiedPasscode) {
        if (verifiedPasscode.isNotEmpty()) onVerified(verifiedPasscode)
    }
    Column(modifier = Modifier.fillMaxSize().padding(20.dp)) {
        ProfileItem(data = profile)
        Spacer(modifier = Modifier.height(24.dp))
        CheckProfilePasscodeInputSection(
            enabled = !viewModel.isLoading,
            passcodeInput = viewModel.passcodeInput,
            isWrongPasscode = viewModel.isWrongPasscode,
            onInputChange = viewModel::onPasscodeChanged,
            onClickForgetPasscode = { showResetPasscodeDialog = true },
        )
    }
    CheckProfilePasscodeDialog(
        showResetPasscodeDialog = showResetPasscodeDialog,
        showEmailDialog = showEmailDialog,
        showLoading = viewModel.isLoading,
        error = viewModel.exception,
        email = viewModel.email,
        resetPasscode = {
            viewModel.resetPasscode()
            showEmailDialog = true
        },
        onDismissResetPasscodeDialog = { showResetPasscodeDialog = false },
        onDismissEmailDialog = { showEmailDialog = false },
        onDismissErrorDialog = viewModel::onDismissErrorDialog,
    )
}
