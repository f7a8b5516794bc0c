/*
 * Confirm/cancel dialog about hiding adult-plus content; confirming calls onClickHideAdultPlus,
 * and both other exits call onDismissRequest.
 */
package adult

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialog.MaltDialog
import app.theater.Strings

@Composable
fun HideAdultPlusDialog(onDismissRequest: () -> Unit, onClickHideAdultPlus: () -> Unit) {
    MaltDialog(
        title = stringResource(Strings.adult_plus_hide_dialog_title),
        content = stringResource(Strings.adult_plus_hide_dialog_content),
        confirmText = stringResource(Strings.confirm),
        dismissText = stringResource(Strings.cancel),
        onConfirm = { onClickHideAdultPlus() },
        onDismissRequest = { onDismissRequest() },
        onDismiss = { onDismissRequest() },
    )
}
