/*
 * Shows a two-button dialog saying certification is needed: confirming runs doCertification, while
 * the dismiss button and any outside dismiss request both call onDismissErrorDialog, so the caller
 * clears its dialog state in one place.
 */
package ui.setting.account

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialog.MaltDialog
import com.lorsatra.wplay.R

@Composable
fun NeedCertificatedDialog(
    doCertification: () -> Unit,
    onDismissErrorDialog: () -> Unit,
) {
    MaltDialog(
        title = stringResource(R.string.feature_changer_needcertification_title),
        content = stringResource(R.string.feature_changer_needcertification_content),
        onConfirm = doCertification,
        confirmText = stringResource(R.string.action_start_certification),
        dismissText = stringResource(R.string.action_close),
        onDismissRequest = onDismissErrorDialog,
        onDismiss = onDismissErrorDialog
    )
}
