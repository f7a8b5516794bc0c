/*
 * Renders the content detail screen's action dialog from an ActionItemSpec. Each button click goes
 * to DialogActionListener.handleAction and each dismiss request goes to dismissDialog. Profile
 * navigation dialogs build their title and body from the user name. The server-unstable dialog
 * uses the spec's own resource ids and ignores back presses and outside taps. A spec that matches
 * neither branch shows no dialog.
 */
package app.contentdetail.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import app.content.actions.DialogActionListener
import app.contentaction.ActionItemSpec
import app.contentaction.ContentDialogState
import app.dialog.MaltDialog
import app.dialog.MaltDialogAction
import app.injection.contentdetail.StringResources

@Composable
fun ContentDetailSubPageDialog(
    dialog: ActionItemSpec,
    contentDetailDialogHandler: DialogActionListener,
) {
    // A resource id of 0 gives an empty string instead of a lookup. Only the ServerUnstableState
    // branch reads these two values.
    val title = if (dialog.titleResId != 0) stringResource(dialog.titleResId) else ""
    val content = if (dialog.contentResId != 0) stringResource(dialog.contentResId) else ""

    when (dialog) {
        is ContentDialogState.ProfileNavigation -> {
            // These shadow the outer title and content, so this case ignores the spec's resource
            // ids.
            val title = stringResource(
                StringResources.profile_link_dialog_title,
                dialog.userName,
            )
            val content = stringResource(
                StringResources.profile_link_dialog_content,
                dialog.userName,
            )
            MaltDialog(
                title = title,
                content = content,
                actions = dialog.actions.map { action ->
                    MaltDialogAction(
                        text = stringResource(action.textResId),
                        onClick = { contentDetailDialogHandler.handleAction(action) },
                        isPrimary = action != ContentDialogState.ActionButton.NegativeAction,
                    )
                },
                onDismissRequest = { contentDetailDialogHandler.dismissDialog() },
            )
        }

        ContentDialogState.ServerUnstableState -> {
            MaltDialog(
                title = title,
                content = content,
                actions = dialog.actions.map { action ->
                    MaltDialogAction(
                        text = stringResource(action.textResId),
                        onClick = { contentDetailDialogHandler.handleAction(action) },
                        isPrimary = true,
                    )
                },
                onDismissRequest = { contentDetailDialogHandler.dismissDialog() },
                properties = DialogProperties(
                    dismissOnClickOutside = false,
                    dismissOnBackPress = false,
                ),
            )
        }
    }
}
