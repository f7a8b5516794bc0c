/*
 * Renders a ContentDialogState as a MaltDialog by picking its title and body text and turning each
 * of the state's action buttons into a dialog action. Tapping a button passes that same
 * ActionButton back to the DialogActionListener's handleAction, and dismissing the dialog calls
 * dismissDialog instead. Buttons keep the order of the state's actions list, and each variant sets
 * its own rule for which buttons are primary.
 */
package app.contentdetail.dialog

import app.content.actions.DialogActionListener
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.contentaction.ContentDialogState
import app.dialog.MaltDialog
import app.dialog.MaltDialogAction
import app.injection.contentdetail.StringResources

/**
 * Shows the dialog that matches the given content detail dialog state.
 */
@Composable
fun ContentDetailDialog(
    dialog: ContentDialogState,
    contentDetailDialogHandler: DialogActionListener
) {

    // A resource id of 0 means the dialog has no title or content text.
    val title = if (dialog.titleResId != 0) stringResource(dialog.titleResId) else ""
    // Title and content are resolved once, before the branch, so that several branches can share
    // them. ProfileNavigation and ErrorState use neither of them, and BuyNowContentFailed uses
    // only the title. For example, a state with contentResId 0 gets an empty body and skips the
    // resource lookup.
    val content = if (dialog.contentResId != 0) stringResource(
        id = dialog.contentResId
    ) else ""
    // This single function reference is the onDismissRequest for every branch, so closing the
    // dialog without a button goes to dismissDialog and never reaches handleAction.
    val onDismiss = contentDetailDialogHandler::dismissDialog

    // PromotePurchase and PromoteSubscribe mark every button primary except DoNextTimeAction.
    // ProfileNavigation marks every button primary except NegativeAction, and it formats its fixed
    // title and content resources with the user name. BuyNowContentFailed, SubButtonDisable,
    // ServerUnstableState and ErrorState mark all buttons primary. BuyNowContentFailed shows its
    // ready-made text as the body, and ErrorState shows its error title and message strings as
    // they are, without any resource lookup.
    when (dialog) {
        is ContentDialogState.PromotePurchase -> MaltDialog(
            title = title,
            content = content,
            actions = dialog.actions.map { action ->
                MaltDialogAction(
                    text = stringResource(id = action.textResId),
                    isPrimary = action != ContentDialogState.ActionButton.DoNextTimeAction,
                    onClick = { contentDetailDialogHandler.handleAction(action) }
                )
            },
            onDismissRequest = onDismiss
        )

        is ContentDialogState.PromoteSubscribe -> MaltDialog(
            title = title,
            content = content,
            actions = dialog.actions.map { action ->
                MaltDialogAction(
                    text = stringResource(id = action.textResId),
                    isPrimary = action != ContentDialogState.ActionButton.DoNextTimeAction,
                    onClick = { contentDetailDialogHandler.handleAction(action) }
                )
            },
            onDismissRequest = onDismiss
        )

        is ContentDialogState.ProfileNavigation -> MaltDialog(
            title = stringResource(
                id = StringResources.profile_link_dialog_title,
                dialog.userName
            ),
            content = stringResource(
                id = StringResources.profile_link_dialog_content,
                dialog.userName
            ),
            actions = dialog.actions.map { action ->
                MaltDialogAction(
                    text = stringResource(id = action.textResId),
                    isPrimary = action != ContentDialogState.ActionButton.NegativeAction,
                    onClick = { contentDetailDialogHandler.handleAction(action) }
                )
            },
            onDismissRequest = onDismiss
        )

        is ContentDialogState.BuyNowContentFailed -> MaltDialog(
            title = title,
            content = dialog.text,
            actions = dialog.actions.map { action ->
                MaltDialogAction(
                    text = stringResource(id = action.textResId),
                    isPrimary = true,
                    onClick = { contentDetailDialogHandler.handleAction(action) }
                )
            },
            onDismissRequest = onDismiss
        )

        is ContentDialogState.SubButtonDisable -> MaltDialog(
            title = title,
            content = content,
            actions = dialog.actions.map { action ->
                MaltDialogAction(
                    text = stringResource(action.textResId),
                    isPrimary = true,
                    onClick = { contentDetailDialogHandler.handleAction(action) }
                )
            },
            onDismissRequest = onDismiss
        )

        is ContentDialogState.ServerUnstableState -> MaltDialog(
            title = title,
            content = content,
            actions = dialog.actions.map { action ->
                MaltDialogAction(
                    text = stringResource(id = action.textResId),
                    isPrimary = true,
                    onClick = { contentDetailDialogHandler.handleAction(action) }
                )
            },
            onDismissRequest = onDismiss
        )

        is ContentDialogState.ErrorState -> MaltDialog(
            title = dialog.errorTitle,
            content = dialog.errorMessage,
            actions = dialog.actions.map { action ->
                MaltDialogAction(
                    text = stringResource(id = action.textResId),
                    isPrimary = true,
                    onClick = { contentDetailDialogHandler.handleAction(action) }
                )
            },
            onDismissRequest = onDismiss
        )
    }
}
